/*
 * Exposes animation resource IDs as int constants; the six values run consecutively from
 * 0x7f040000 to 0x7f040005.
 */
package com.quadania.fir.eagle;

public final class R$anim {

    /**
     * Only the low index varies between entries; every ID here shares the 0x7f04 prefix.
     */
    public static final int gasdk_base_anim_dialog_slide_bottom_fade_in=0x7f040000;

    public static final int gasdk_base_anim_dialog_slide_bottom_fade_out=0x7f040001;

    public static final int gasdk_base_loading_img_rotate=0x7f040002;

    public static final int gasdk_gup_anim_autologin_loading=0x7f040003;

    public static final int gasdk_pay_push_bottom_in=0x7f040004;

    public static final int gasdk_pay_push_bottom_out=0x7f040005;
}
