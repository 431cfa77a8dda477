/*
 * Three fixed int ids, compile-time constants inlined into compiled callers.
 */
package com.braritia.devicedashboard;

public final class IdResources
{
    public static final int ID_A=2131361794;
    public static final int ID_B=2131361818;
    public static final int ID_C=2131361830;
}
