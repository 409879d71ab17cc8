/*
 * Holds the int IDs of four array resources, indexed 0x0000 to 0x0003.
 */
package com.quadania.fir.eagle;

public final class R$array {

    /**
     * Indices don't follow declaration order, so icon gets 0x0003.
     */
    public static final int gasdk_base_string_permission_icon=0x7f0d0003;

    public static final int gasdk_base_string_permission_name=0x7f0d0000;

    public static final int gasdk_base_string_permission_title=0x7f0d0001;

    public static final int gasdk_base_string_permission_value=0x7f0d0002;
}
