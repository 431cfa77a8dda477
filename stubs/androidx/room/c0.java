// Stand-in for androidx.room DatabaseConfiguration (shortened name c0); compile-only.
package androidx.room;

import android.content.Context;

import d.s.a.h_2;

public final class c0 {
    public final h_2.c a;
    public final Context b;
    public final String c;

    public c0(h_2.c factory, Context context, String name) {
        a = factory;
        b = context;
        c = name;
    }
}
