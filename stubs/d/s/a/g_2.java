// Stand-in for androidx.sqlite SupportSQLiteDatabase (shortened name g_2); compile-only.
package d.s.a;

public interface g_2 {
    void m(String sql);
}
