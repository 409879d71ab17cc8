/*
 * Holds one boolean resource's int ID, not the boolean value itself.
 */
package com.quadania.fir.eagle;

public final class R$bool {

    public static final int tbrest_test=0x7f0e0000;
}
