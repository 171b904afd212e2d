/*
 * Bundles one int and one byte array as public mutable fields, with no behavior of their own.
 */
package com.ironsource.sdk.l;

public final class b_2 {
    public int do_;
    public byte[] if_;
}
