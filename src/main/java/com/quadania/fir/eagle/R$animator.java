package com.quadania.fir.eagle;

/**
 * Animator resource IDs. They use type byte 0x05 and run 0x0000 to 0x0007 in declaration order,
 * and each must match the packaged resource table.
 */
public final class R$animator {

    /** athena SDK动画常量 */
    public static final int athena_push_down_in=0x7f050000;

    /** athena SDK动画常量 */
    public static final int athena_push_down_out=0x7f050001;

    /** athena SDK动画常量 */
    public static final int athena_push_left_in=0x7f050002;

    /** athena SDK动画常量 */
    public static final int athena_push_left_out=0x7f050003;

    /** athena SDK动画常量 */
    public static final int athena_push_right_in=0x7f050004;

    /** athena SDK动画常量 */
    public static final int athena_push_right_out=0x7f050005;

    /** athena SDK动画常量 */
    public static final int athena_push_top_in=0x7f050006;

    /** athena SDK动画常量 */
    public static final int athena_push_top_out=0x7f050007;
}
