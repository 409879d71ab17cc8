/*
 * Holds 410 public static final int constants whose values run from 0x7f0c0000 to 0x7f0c0199, each
 * value used by exactly one name, with no gaps and no repeats. The class has no methods and no
 * changing state; other code reads a field by name and passes the number on. Each number is an
 * identifier, not a measurement: gasdk_base_dimen_600 holds 0x7f0c0119, not 600. Because the
 * fields are compile-time constants, javac copies their values into every class that reads them,
 * so a changed value only reaches callers after those callers are recompiled.
 */
package com.quadania.fir.eagle;

/**
 * The final modifier blocks subclassing, and since every field is static, no instance is ever
 * needed. The order in which fields are declared does not follow the numeric order of their
 * values. A new entry must therefore be checked against the whole table, not just its neighbours,
 * to keep every value distinct.
 */
public final class R$dimen
{

	/**
	 * This group holds the six highest values, 0x7f0c0194 to 0x7f0c0199, but is not declared in
	 * value order. giant_logout_button_top holds 0x7f0c0199, the top of the whole table, yet it
	 * sits before the two popup entries.
	 */
	public static final int top_layout_height =   			        0x7f0c0194;//抬头栏的高度
	public static final int top_menu_imageview_width =              0x7f0c0195;		
	public static final int top_menu_imageview_height =             0x7f0c0196;		
	public static final int giant_logout_button_top=                0x7f0c0199;//登出按钮距离屏幕顶端的距离
	
	/**
	 * The popup image pair takes 0x7f0c0197 and 0x7f0c0198, the two values between
	 * top_menu_imageview_height and giant_logout_button_top. With them, the six fields of this
	 * group form one unbroken run.
	 */
	public static final int giant_popup_window_image_width =        0x7f0c0197;//登出弹出框图片宽
	public static final int giant_popup_window_image_height =       0x7f0c0198;//登出弹出框图片高

	
	
	
	/**
	 * Height is declared first but holds 0x7f0c0002, one above width at 0x7f0c0001, and the tips
	 * dialog pair at 0x7f0c0004 and 0x7f0c0003 has the same swap. Pick each field by its name and
	 * never rely on width and height sitting in a fixed order.
	 */
	public static final int gasdk_abroadgup_height =                0x7f0c0002;
	public static final int gasdk_abroadgup_width =                 0x7f0c0001;
	public static final int gasdk_abroadgup_tips_dialog_hight =     0x7f0c0004;
	public static final int gasdk_abroadgup_tips_dialog_width =     0x7f0c0003;
	/**
	 * The font suffix is only part of the name. The twelve abroadgup font values run 0x7f0c0005 to
	 * 0x7f0c0010 in declared order, with no font_19 and nothing between 20 and 39. So font_20 is
	 * 0x7f0c000f and font_39 comes straight after it at 0x7f0c0010.
	 */
	public static final int gasdk_abroadgup_font_9 =				0x7f0c0005;
	public static final int gasdk_abroadgup_font_10 =				0x7f0c0006;
	public static final int gasdk_abroadgup_font_11 =				0x7f0c0007;
	public static final int gasdk_abroadgup_font_12 =				0x7f0c0008;
	public static final int gasdk_abroadgup_font_13 =				0x7f0c0009;
	public static final int gasdk_abroadgup_font_14 =				0x7f0c000a;	
	public static final int gasdk_abroadgup_font_15 =				0x7f0c000b;
	public static final int gasdk_abroadgup_font_16 =				0x7f0c000c;
	public static final int gasdk_abroadgup_font_17 =				0x7f0c000d;
	public static final int gasdk_abroadgup_font_18 =				0x7f0c000e;
	public static final int gasdk_abroadgup_font_20 =               0x7f0c000f;
	public static final int gasdk_abroadgup_font_39 =               0x7f0c0010;
	
	
	
	
	
	/**
	 * The thirty activity_active fields fill 0x7f0c007d to 0x7f0c009a, but they are declared
	 * roughly from the highest value down. The four text sizes, at 0x7f0c0097 to 0x7f0c009a, come
	 * first, and main_width, the lowest at 0x7f0c007d, comes near the end.
	 */
	public static final int activity_active_edit_txt_size =         0x7f0c0098;
	public static final int activity_active_title_tip_txt_size =    0x7f0c0097;
	public static final int activity_active_txt_get_active_txt_size = 0x7f0c0099;
	public static final int activity_active_btn_active_txt_txt_size = 0x7f0c009a;

	/**
	 * The four img_close fields hold 0x7f0c0085 to 0x7f0c0088. margin_right is declared last but
	 * has the lowest of the four values.
	 */
	public static final int activity_active_img_close_margin =      0x7f0c0088;
	public static final int activity_active_img_close_width =       0x7f0c0086;
	public static final int activity_active_img_close_height =      0x7f0c0087;
	public static final int activity_active_img_close_margin_right = 0x7f0c0085;

	/**
	 * From here, values fall by one per line from 0x7f0c0096 down to 0x7f0c0089. They then jump to
	 * 0x7f0c0082, because 0x7f0c0083 to 0x7f0c0088 belong to the img_close fields above and to the
	 * two img_back fields at the end of this run.
	 */
	public static final int activity_active_btn_active_txt_margin_top = 0x7f0c0096;
	public static final int activity_active_btn_active_margin_right = 0x7f0c0095;
	public static final int activity_active_btn_active_margin_left = 0x7f0c0094;
	public static final int activity_active_btn_active_margin_top = 0x7f0c0093;
	public static final int activity_active_txt_get_active_margin_top =  0x7f0c0092;
	public static final int activity_active_txt_get_active_margin_right = 0x7f0c0091;
	public static final int activity_active_edit_img_clear_margin_right = 0x7f0c0090;
	public static final int activity_active_edit_img_lock_margin_right = 0x7f0c008f;
	public static final int activity_active_edit_img_lock_margin_left = 0x7f0c008e;
	public static final int activity_active_edit_height = 0x7f0c008d;
	public static final int activity_active_edit_margin_right = 0x7f0c008c;
	public static final int activity_active_edit_margin_left = 0x7f0c008b;
	public static final int activity_active_edit_margin_top = 0x7f0c008a;
	public static final int activity_active_title_tip_margin_top = 0x7f0c0089;
	public static final int activity_active_img_back_width = 0x7f0c0082;
	public static final int activity_active_img_back_margin_left = 0x7f0c0081;
	public static final int activity_active_img_back_margin_top = 0x7f0c0080;
	public static final int activity_active_main_bg_corner = 0x7f0c007f;
	public static final int activity_active_main_height = 0x7f0c007e;
	public static final int activity_active_main_width = 0x7f0c007d;
	/**
	 * img_back_margin and img_back_height take 0x7f0c0084 and 0x7f0c0083, filling the gap left in
	 * the falling run above. img_back_width, at 0x7f0c0082, is their neighbour in value but not in
	 * position.
	 */
	public static final int activity_active_img_back_margin = 0x7f0c0084;
	public static final int activity_active_img_back_height = 0x7f0c0083;
	/**
	 * gasdk_base_height holds 0x7f0c009c, one above gasdk_base_width at 0x7f0c009b. As with the
	 * abroadgup pair, height is declared first but has the higher value.
	 */
	public static final int gasdk_base_height =                     0x7f0c009c;
	public static final int gasdk_base_width =                      0x7f0c009b;
	/**
	 * This field holds 0x7f0c0000, the lowest value in the class, so every other field is greater.
	 * The abroadgup entries start right after it at 0x7f0c0001.
	 */
	public static final int activity_horizontal_margin =            0x7f0c0000;
	/**
	 * For the hundred suffixes 0 to 99, the value is 0x7f0c0011 plus the suffix. For example,
	 * dimen_10 is 0x11 + 10 = 0x1b, giving 0x7f0c001b, and dimen_99 is 0x11 + 0x63 = 0x74, giving
	 * 0x7f0c0074. The rule ends at 99.
	 */
	public static final int gasdk_abroadgup_dimen_0 =               0x7f0c0011;
	public static final int gasdk_abroadgup_dimen_1 =               0x7f0c0012;
	public static final int gasdk_abroadgup_dimen_2 =               0x7f0c0013;
	public static final int gasdk_abroadgup_dimen_3 =               0x7f0c0014;
	public static final int gasdk_abroadgup_dimen_4 =               0x7f0c0015;
	public static final int gasdk_abroadgup_dimen_5 =               0x7f0c0016;
	public static final int gasdk_abroadgup_dimen_6 =               0x7f0c0017;
	public static final int gasdk_abroadgup_dimen_7 =               0x7f0c0018;
	public static final int gasdk_abroadgup_dimen_8 =               0x7f0c0019;
	public static final int gasdk_abroadgup_dimen_9 =               0x7f0c001a;
	public static final int gasdk_abroadgup_dimen_10 =               0x7f0c001b;
	public static final int gasdk_abroadgup_dimen_11 =               0x7f0c001c;
	public static final int gasdk_abroadgup_dimen_12 =               0x7f0c001d;
	public static final int gasdk_abroadgup_dimen_13 =               0x7f0c001e;
	public static final int gasdk_abroadgup_dimen_14 =               0x7f0c001f;
	public static final int gasdk_abroadgup_dimen_15 =               0x7f0c0020;
	public static final int gasdk_abroadgup_dimen_16 =               0x7f0c0021;
	public static final int gasdk_abroadgup_dimen_17 =               0x7f0c0022;
	public static final int gasdk_abroadgup_dimen_18 =               0x7f0c0023;
	public static final int gasdk_abroadgup_dimen_19 =               0x7f0c0024;
	public static final int gasdk_abroadgup_dimen_20 =               0x7f0c0025;
	public static final int gasdk_abroadgup_dimen_21 =               0x7f0c0026;
	public static final int gasdk_abroadgup_dimen_22 =               0x7f0c0027;
	public static final int gasdk_abroadgup_dimen_23 =               0x7f0c0028;
	public static final int gasdk_abroadgup_dimen_24 =               0x7f0c0029;
	public static final int gasdk_abroadgup_dimen_25 =               0x7f0c002a;
	public static final int gasdk_abroadgup_dimen_26 =               0x7f0c002b;
	public static final int gasdk_abroadgup_dimen_27 =               0x7f0c002c;
	public static final int gasdk_abroadgup_dimen_28 =               0x7f0c002d;
	public static final int gasdk_abroadgup_dimen_29 =               0x7f0c002e;
	public static final int gasdk_abroadgup_dimen_30 =               0x7f0c002f;
	public static final int gasdk_abroadgup_dimen_31 =               0x7f0c0030;
	public static final int gasdk_abroadgup_dimen_32 =               0x7f0c0031;
	public static final int gasdk_abroadgup_dimen_33 =               0x7f0c0032;
	public static final int gasdk_abroadgup_dimen_34 =               0x7f0c0033;
	public static final int gasdk_abroadgup_dimen_35 =               0x7f0c0034;
	public static final int gasdk_abroadgup_dimen_36 =               0x7f0c0035;
	public static final int gasdk_abroadgup_dimen_37 =               0x7f0c0036;
	public static final int gasdk_abroadgup_dimen_38 =               0x7f0c0037;
	public static final int gasdk_abroadgup_dimen_39 =               0x7f0c0038;
	public static final int gasdk_abroadgup_dimen_40 =               0x7f0c0039;
	public static final int gasdk_abroadgup_dimen_41 =               0x7f0c003a;
	public static final int gasdk_abroadgup_dimen_42 =               0x7f0c003b;
	public static final int gasdk_abroadgup_dimen_43 =               0x7f0c003c;
	public static final int gasdk_abroadgup_dimen_44 =               0x7f0c003d;
	public static final int gasdk_abroadgup_dimen_45 =               0x7f0c003e;
	public static final int gasdk_abroadgup_dimen_46 =               0x7f0c003f;
	public static final int gasdk_abroadgup_dimen_47 =               0x7f0c0040;
	public static final int gasdk_abroadgup_dimen_48 =               0x7f0c0041;
	public static final int gasdk_abroadgup_dimen_49 =               0x7f0c0042;
	public static final int gasdk_abroadgup_dimen_50 =               0x7f0c0043;
	public static final int gasdk_abroadgup_dimen_51 =               0x7f0c0044;
	public static final int gasdk_abroadgup_dimen_52 =               0x7f0c0045;
	public static final int gasdk_abroadgup_dimen_53 =               0x7f0c0046;
	public static final int gasdk_abroadgup_dimen_54 =               0x7f0c0047;
	public static final int gasdk_abroadgup_dimen_55 =               0x7f0c0048;
	public static final int gasdk_abroadgup_dimen_56 =               0x7f0c0049;
	public static final int gasdk_abroadgup_dimen_57 =               0x7f0c004a;
	public static final int gasdk_abroadgup_dimen_58 =               0x7f0c004b;
	public static final int gasdk_abroadgup_dimen_59 =               0x7f0c004c;
	public static final int gasdk_abroadgup_dimen_60 =               0x7f0c004d;
	public static final int gasdk_abroadgup_dimen_61 =               0x7f0c004e;
	public static final int gasdk_abroadgup_dimen_62 =               0x7f0c004f;
	public static final int gasdk_abroadgup_dimen_63 =               0x7f0c0050;
	public static final int gasdk_abroadgup_dimen_64 =               0x7f0c0051;
	public static final int gasdk_abroadgup_dimen_65 =               0x7f0c0052;
	public static final int gasdk_abroadgup_dimen_66 =               0x7f0c0053;
	public static final int gasdk_abroadgup_dimen_67 =               0x7f0c0054;
	public static final int gasdk_abroadgup_dimen_68 =               0x7f0c0055;
	public static final int gasdk_abroadgup_dimen_69 =               0x7f0c0056;
	public static final int gasdk_abroadgup_dimen_70 =               0x7f0c0057;
	public static final int gasdk_abroadgup_dimen_71 =               0x7f0c0058;
	public static final int gasdk_abroadgup_dimen_72 =               0x7f0c0059;
	public static final int gasdk_abroadgup_dimen_73 =               0x7f0c005a;
	public static final int gasdk_abroadgup_dimen_74 =               0x7f0c005b;
	public static final int gasdk_abroadgup_dimen_75 =               0x7f0c005c;
	public static final int gasdk_abroadgup_dimen_76 =               0x7f0c005d;
	public static final int gasdk_abroadgup_dimen_77 =               0x7f0c005e;
	public static final int gasdk_abroadgup_dimen_78 =               0x7f0c005f;
	public static final int gasdk_abroadgup_dimen_79 =               0x7f0c0060;
	public static final int gasdk_abroadgup_dimen_80 =               0x7f0c0061;
	public static final int gasdk_abroadgup_dimen_81 =               0x7f0c0062;
	public static final int gasdk_abroadgup_dimen_82 =               0x7f0c0063;
	public static final int gasdk_abroadgup_dimen_83 =               0x7f0c0064;
	public static final int gasdk_abroadgup_dimen_84 =               0x7f0c0065;
	public static final int gasdk_abroadgup_dimen_85 =               0x7f0c0066;
	public static final int gasdk_abroadgup_dimen_86 =               0x7f0c0067;
	public static final int gasdk_abroadgup_dimen_87 =               0x7f0c0068;
	public static final int gasdk_abroadgup_dimen_88 =               0x7f0c0069;
	public static final int gasdk_abroadgup_dimen_89 =               0x7f0c006a;
	public static final int gasdk_abroadgup_dimen_90 =               0x7f0c006b;
	public static final int gasdk_abroadgup_dimen_91 =               0x7f0c006c;
	public static final int gasdk_abroadgup_dimen_92 =               0x7f0c006d;
	public static final int gasdk_abroadgup_dimen_93 =               0x7f0c006e;
	public static final int gasdk_abroadgup_dimen_94 =               0x7f0c006f;
	public static final int gasdk_abroadgup_dimen_95 =               0x7f0c0070;
	public static final int gasdk_abroadgup_dimen_96 =               0x7f0c0071;
	public static final int gasdk_abroadgup_dimen_97 =               0x7f0c0072;
	public static final int gasdk_abroadgup_dimen_98 =               0x7f0c0073;
	public static final int gasdk_abroadgup_dimen_99 =               0x7f0c0074;
	/**
	 * Past 99 the suffixes are sparse and the rule above no longer holds. These eight entries take
	 * one value each from 0x7f0c0075 to 0x7f0c007c, but not in suffix order: dimen_153 holds
	 * 0x7f0c007b, above dimen_346 at 0x7f0c007a.
	 */
	public static final int gasdk_abroadgup_dimen_104 =              0x7f0c0075;
	public static final int gasdk_abroadgup_dimen_113 =              0x7f0c0076;
	public static final int gasdk_abroadgup_dimen_153 =              0x7f0c007b;
	public static final int gasdk_abroadgup_dimen_206 =              0x7f0c0077;
	public static final int gasdk_abroadgup_dimen_223 =              0x7f0c0078;
	public static final int gasdk_abroadgup_dimen_270 =              0x7f0c007c;
	public static final int gasdk_abroadgup_dimen_313 =              0x7f0c0079;
	public static final int gasdk_abroadgup_dimen_346 =              0x7f0c007a;
	
	/**
	 * For the suffixes 0 to 99, the value is 0x7f0c00aa plus the suffix. For example, dimen_50 is
	 * 0xaa + 0x32 = 0xdc, giving 0x7f0c00dc, and dimen_99 ends the run at 0x7f0c010d. The blank
	 * lines split the run into tens only for reading; the values carry on across them without a
	 * break.
	 */
	public static final int gasdk_base_dimen_0 =   0x7f0c00aa;
	public static final int gasdk_base_dimen_1 =   0x7f0c00ab;
	public static final int gasdk_base_dimen_2 =   0x7f0c00ac;
	public static final int gasdk_base_dimen_3 =   0x7f0c00ad;
	public static final int gasdk_base_dimen_4 =   0x7f0c00ae;
	public static final int gasdk_base_dimen_5 =   0x7f0c00af;
	public static final int gasdk_base_dimen_6 =   0x7f0c00b0;
	public static final int gasdk_base_dimen_7 =   0x7f0c00b1;
	public static final int gasdk_base_dimen_8 =   0x7f0c00b2;
	public static final int gasdk_base_dimen_9 =   0x7f0c00b3;
	
	public static final int gasdk_base_dimen_10 =   0x7f0c00b4;
	public static final int gasdk_base_dimen_11 =   0x7f0c00b5;
	public static final int gasdk_base_dimen_12 =   0x7f0c00b6;
	public static final int gasdk_base_dimen_13 =   0x7f0c00b7;
	public static final int gasdk_base_dimen_14 =   0x7f0c00b8;
	public static final int gasdk_base_dimen_15 =   0x7f0c00b9;
	public static final int gasdk_base_dimen_16 =   0x7f0c00ba;
	public static final int gasdk_base_dimen_17 =   0x7f0c00bb;
	public static final int gasdk_base_dimen_18 =   0x7f0c00bc;
	public static final int gasdk_base_dimen_19 =   0x7f0c00bd;
	
	public static final int gasdk_base_dimen_20 =   0x7f0c00be;
	public static final int gasdk_base_dimen_21 =   0x7f0c00bf;
	public static final int gasdk_base_dimen_22 =   0x7f0c00c0;
	public static final int gasdk_base_dimen_23 =   0x7f0c00c1;
	public static final int gasdk_base_dimen_24 =   0x7f0c00c2;
	public static final int gasdk_base_dimen_25 =   0x7f0c00c3;
	public static final int gasdk_base_dimen_26 =   0x7f0c00c4;
	public static final int gasdk_base_dimen_27 =   0x7f0c00c5;
	public static final int gasdk_base_dimen_28 =   0x7f0c00c6;
	public static final int gasdk_base_dimen_29 =   0x7f0c00c7;
	
	public static final int gasdk_base_dimen_30 =   0x7f0c00c8;
	public static final int gasdk_base_dimen_31 =   0x7f0c00c9;
	public static final int gasdk_base_dimen_32 =   0x7f0c00ca;
	public static final int gasdk_base_dimen_33 =   0x7f0c00cb;
	public static final int gasdk_base_dimen_34 =   0x7f0c00cc;
	public static final int gasdk_base_dimen_35 =   0x7f0c00cd;
	public static final int gasdk_base_dimen_36 =   0x7f0c00ce;
	public static final int gasdk_base_dimen_37 =   0x7f0c00cf;
	public static final int gasdk_base_dimen_38 =   0x7f0c00d0;
	public static final int gasdk_base_dimen_39 =   0x7f0c00d1;
	
	public static final int gasdk_base_dimen_40 =   0x7f0c00d2;
	public static final int gasdk_base_dimen_41 =   0x7f0c00d3;
	public static final int gasdk_base_dimen_42 =   0x7f0c00d4;
	public static final int gasdk_base_dimen_43 =   0x7f0c00d5;
	public static final int gasdk_base_dimen_44 =   0x7f0c00d6;
	public static final int gasdk_base_dimen_45 =   0x7f0c00d7;
	public static final int gasdk_base_dimen_46 =   0x7f0c00d8;
	public static final int gasdk_base_dimen_47 =   0x7f0c00d9;
	public static final int gasdk_base_dimen_48 =   0x7f0c00da;
	public static final int gasdk_base_dimen_49 =   0x7f0c00db;
	
	public static final int gasdk_base_dimen_50 =   0x7f0c00dc;
	public static final int gasdk_base_dimen_51 =   0x7f0c00dd;
	public static final int gasdk_base_dimen_52 =   0x7f0c00de;
	public static final int gasdk_base_dimen_53 =   0x7f0c00df;
	public static final int gasdk_base_dimen_54 =   0x7f0c00e0;
	public static final int gasdk_base_dimen_55 =   0x7f0c00e1;
	public static final int gasdk_base_dimen_56 =   0x7f0c00e2;
	public static final int gasdk_base_dimen_57 =   0x7f0c00e3;
	public static final int gasdk_base_dimen_58 =   0x7f0c00e4;
	public static final int gasdk_base_dimen_59 =   0x7f0c00e5;
		
	public static final int gasdk_base_dimen_60 =   0x7f0c00e6;
	public static final int gasdk_base_dimen_61 =   0x7f0c00e7;
	public static final int gasdk_base_dimen_62 =   0x7f0c00e8;
	public static final int gasdk_base_dimen_63 =   0x7f0c00e9;
	public static final int gasdk_base_dimen_64 =   0x7f0c00ea;
	public static final int gasdk_base_dimen_65 =   0x7f0c00eb;
	public static final int gasdk_base_dimen_66 =   0x7f0c00ec;
	public static final int gasdk_base_dimen_67 =   0x7f0c00ed;
	public static final int gasdk_base_dimen_68 =   0x7f0c00ee;
	public static final int gasdk_base_dimen_69 =   0x7f0c00ef;
	
	public static final int gasdk_base_dimen_70 =   0x7f0c00f0;
	public static final int gasdk_base_dimen_71 =   0x7f0c00f1;
	public static final int gasdk_base_dimen_72 =   0x7f0c00f2;
	public static final int gasdk_base_dimen_73 =   0x7f0c00f3;
	public static final int gasdk_base_dimen_74 =   0x7f0c00f4;
	public static final int gasdk_base_dimen_75 =   0x7f0c00f5;
	public static final int gasdk_base_dimen_76 =   0x7f0c00f6;
	public static final int gasdk_base_dimen_77 =   0x7f0c00f7;
	public static final int gasdk_base_dimen_78 =   0x7f0c00f8;
	public static final int gasdk_base_dimen_79 =   0x7f0c00f9;
	
	public static final int gasdk_base_dimen_80 =   0x7f0c00fa;
	public static final int gasdk_base_dimen_81 =   0x7f0c00fb;
	public static final int gasdk_base_dimen_82 =   0x7f0c00fc;
	public static final int gasdk_base_dimen_83 =   0x7f0c00fd;
	public static final int gasdk_base_dimen_84 =   0x7f0c00fe;
	public static final int gasdk_base_dimen_85 =   0x7f0c00ff;
	/**
	 * Here the low half crosses from 0x7f0c00ff at dimen_85 to 0x7f0c0100 at dimen_86. The
	 * add-the-suffix rule still holds across that carry: 0xaa + 86 = 256 = 0x100.
	 */
	public static final int gasdk_base_dimen_86 =   0x7f0c0100;
	public static final int gasdk_base_dimen_87 =   0x7f0c0101;
	public static final int gasdk_base_dimen_88 =   0x7f0c0102;
	public static final int gasdk_base_dimen_89 =   0x7f0c0103;
	
	public static final int gasdk_base_dimen_90 =   0x7f0c0104;
	public static final int gasdk_base_dimen_91 =   0x7f0c0105;
	public static final int gasdk_base_dimen_92 =   0x7f0c0106;
	public static final int gasdk_base_dimen_93 =   0x7f0c0107;
	public static final int gasdk_base_dimen_94 =   0x7f0c0108;
	public static final int gasdk_base_dimen_95 =   0x7f0c0109;
	public static final int gasdk_base_dimen_96 =   0x7f0c010a;
	public static final int gasdk_base_dimen_97 =   0x7f0c010b;
	public static final int gasdk_base_dimen_98 =   0x7f0c010c;
	public static final int gasdk_base_dimen_99 =   0x7f0c010d;
	
	/**
	 * The twelve sparse suffixes, from 104 to 600, take 0x7f0c010e to 0x7f0c0119 one after
	 * another. Here the values rise with the suffix, unlike the sparse abroadgup and gup entries.
	 */
	public static final int gasdk_base_dimen_104 =   0x7f0c010e;
	public static final int gasdk_base_dimen_124 =   0x7f0c010f;
	public static final int gasdk_base_dimen_145 =   0x7f0c0110;
	public static final int gasdk_base_dimen_153 =   0x7f0c0111;
	
	public static final int gasdk_base_dimen_180 =   0x7f0c0112;
	public static final int gasdk_base_dimen_200 =   0x7f0c0113;
	
	public static final int gasdk_base_dimen_260 =   0x7f0c0114;
	public static final int gasdk_base_dimen_270 =   0x7f0c0115;
	
	public static final int gasdk_base_dimen_300 =   0x7f0c0116;
	public static final int gasdk_base_dimen_313 =   0x7f0c0117;
	
	public static final int gasdk_base_dimen_400 =   0x7f0c0118;
	public static final int gasdk_base_dimen_600 =   0x7f0c0119;
	
	/**
	 * The base font values, 0x7f0c009d to 0x7f0c00a9, sit below the base dimen values even though
	 * they are declared after them. Unlike the abroadgup fonts, this set has a font_19, so font_20
	 * lands at 0x7f0c00a8 and font_39 at 0x7f0c00a9, thirteen entries in all.
	 */
	public static final int gasdk_base_font_9 =   0x7f0c009d;
	public static final int gasdk_base_font_10 =   0x7f0c009e;
	public static final int gasdk_base_font_11 =   0x7f0c009f;
	public static final int gasdk_base_font_12 =   0x7f0c00a0;
	public static final int gasdk_base_font_13 =   0x7f0c00a1;
	public static final int gasdk_base_font_14 =   0x7f0c00a2;
	public static final int gasdk_base_font_15 =   0x7f0c00a3;
	public static final int gasdk_base_font_16 =   0x7f0c00a4;
	public static final int gasdk_base_font_17 =   0x7f0c00a5;
	public static final int gasdk_base_font_18 =   0x7f0c00a6;
	public static final int gasdk_base_font_19 =   0x7f0c00a7;
	public static final int gasdk_base_font_20 =   0x7f0c00a8;
	public static final int gasdk_base_font_39 =   0x7f0c00a9;
	
	/**
	 * Unlike the abroadgup and base pairs, here width holds the lower value, 0x7f0c011a, with
	 * height at 0x7f0c011b. The tips dialog pair follows the same width-then-height order at
	 * 0x7f0c011c and 0x7f0c011d.
	 */
	public static final int gasdk_gup_width =   0x7f0c011a;
	public static final int gasdk_gup_height =   0x7f0c011b;
	public static final int gasdk_gup_tips_dialog_width=   0x7f0c011c;
	public static final int gasdk_gup_tips_dialog_hight=   0x7f0c011d;
	
	
	/**
	 * The gup font values do not follow their suffixes. font_13 holds 0x7f0c0124, above font_14
	 * and font_15 at 0x7f0c0122 and 0x7f0c0123, and font_39 at 0x7f0c0125 sits below font_16 at
	 * 0x7f0c0126. This set skips 17 to 19 and adds font_24, which at 0x7f0c0128 is the highest of
	 * the eleven.
	 */
	public static final int gasdk_gup_font_9 =   0x7f0c011e;
	public static final int gasdk_gup_font_10 =   0x7f0c011f;
	public static final int gasdk_gup_font_11 =   0x7f0c0120;
	public static final int gasdk_gup_font_12 =   0x7f0c0121;
	public static final int gasdk_gup_font_13 =   0x7f0c0124;
	public static final int gasdk_gup_font_14 =   0x7f0c0122;
	public static final int gasdk_gup_font_15 =   0x7f0c0123;
	public static final int gasdk_gup_font_16 =   0x7f0c0126;
	public static final int gasdk_gup_font_20 =   0x7f0c0127;
	public static final int gasdk_gup_font_24 =   0x7f0c0128;
	public static final int gasdk_gup_font_39 =   0x7f0c0125;
	
	/**
	 * For the suffixes 0 to 99, the value is 0x7f0c0129 plus the suffix. For example, dimen_30 is
	 * 0x129 + 0x1e = 0x147, giving 0x7f0c0147.
	 */
	public static final int gasdk_gup_dimen_0 =   0x7f0c0129;
	public static final int gasdk_gup_dimen_1 =   0x7f0c012a;
	public static final int gasdk_gup_dimen_2 =   0x7f0c012b;
	public static final int gasdk_gup_dimen_3 =   0x7f0c012c;
	public static final int gasdk_gup_dimen_4 =   0x7f0c012d;	
	public static final int gasdk_gup_dimen_5 =   0x7f0c012e;
	public static final int gasdk_gup_dimen_6 =   0x7f0c012f;
	public static final int gasdk_gup_dimen_7 =   0x7f0c0130;
	public static final int gasdk_gup_dimen_8 =   0x7f0c0131;
	public static final int gasdk_gup_dimen_9 =   0x7f0c0132;
	public static final int gasdk_gup_dimen_10 =   0x7f0c0133;
	public static final int gasdk_gup_dimen_11 =   0x7f0c0134;
	public static final int gasdk_gup_dimen_12 =   0x7f0c0135;
	public static final int gasdk_gup_dimen_13 =   0x7f0c0136;
	public static final int gasdk_gup_dimen_14 =   0x7f0c0137;
	public static final int gasdk_gup_dimen_15 =   0x7f0c0138;
	public static final int gasdk_gup_dimen_16 =   0x7f0c0139;
	public static final int gasdk_gup_dimen_17 =   0x7f0c013a;
	public static final int gasdk_gup_dimen_18 =   0x7f0c013b;
	public static final int gasdk_gup_dimen_19 =   0x7f0c013c;
	public static final int gasdk_gup_dimen_20 =   0x7f0c013d;	
	public static final int gasdk_gup_dimen_21 =   0x7f0c013e;
	public static final int gasdk_gup_dimen_22 =   0x7f0c013f;
	public static final int gasdk_gup_dimen_23 =   0x7f0c0140;
	public static final int gasdk_gup_dimen_24 =   0x7f0c0141;
	public static final int gasdk_gup_dimen_25 =   0x7f0c0142;
	public static final int gasdk_gup_dimen_26 =   0x7f0c0143;
	public static final int gasdk_gup_dimen_27 =   0x7f0c0144;
	public static final int gasdk_gup_dimen_28 =   0x7f0c0145;
	public static final int gasdk_gup_dimen_29 =   0x7f0c0146;
	public static final int gasdk_gup_dimen_30 =   0x7f0c0147;	
	public static final int gasdk_gup_dimen_31 =   0x7f0c0148;
	public static final int gasdk_gup_dimen_32 =   0x7f0c0149;
	public static final int gasdk_gup_dimen_33 =   0x7f0c014a;
	public static final int gasdk_gup_dimen_34 =   0x7f0c014b;
	public static final int gasdk_gup_dimen_35 =   0x7f0c014c;
	public static final int gasdk_gup_dimen_36 =   0x7f0c014d;
	public static final int gasdk_gup_dimen_37 =   0x7f0c014e;
	public static final int gasdk_gup_dimen_38 =   0x7f0c014f;
	public static final int gasdk_gup_dimen_39 =   0x7f0c0150;
	public static final int gasdk_gup_dimen_40 =   0x7f0c0151;	
	public static final int gasdk_gup_dimen_41 =   0x7f0c0152;
	public static final int gasdk_gup_dimen_42 =   0x7f0c0153;
	public static final int gasdk_gup_dimen_43 =   0x7f0c0154;
	public static final int gasdk_gup_dimen_44 =   0x7f0c0155;
	public static final int gasdk_gup_dimen_45 =   0x7f0c0156;
	public static final int gasdk_gup_dimen_46 =   0x7f0c0157;
	public static final int gasdk_gup_dimen_47 =   0x7f0c0158;
	public static final int gasdk_gup_dimen_48 =   0x7f0c0159;
	public static final int gasdk_gup_dimen_49 =   0x7f0c015a;
	public static final int gasdk_gup_dimen_50 =   0x7f0c015b;	
	public static final int gasdk_gup_dimen_51 =   0x7f0c015c;
	public static final int gasdk_gup_dimen_52 =   0x7f0c015d;
	public static final int gasdk_gup_dimen_53 =   0x7f0c015e;
	public static final int gasdk_gup_dimen_54 =   0x7f0c015f;
	public static final int gasdk_gup_dimen_55 =   0x7f0c0160;
	public static final int gasdk_gup_dimen_56 =   0x7f0c0161;
	public static final int gasdk_gup_dimen_57 =   0x7f0c0162;
	public static final int gasdk_gup_dimen_58 =   0x7f0c0163;
	public static final int gasdk_gup_dimen_59 =   0x7f0c0164;
	public static final int gasdk_gup_dimen_60 =   0x7f0c0165;
	
	/**
	 * The blank line before dimen_61 falls inside the run: dimen_61 holds 0x7f0c0166, one above
	 * dimen_60 at 0x7f0c0165, so the add-the-suffix rule carries straight through.
	 */
	public static final int gasdk_gup_dimen_61 =   0x7f0c0166;
	public static final int gasdk_gup_dimen_62 =   0x7f0c0167;
	public static final int gasdk_gup_dimen_63 =   0x7f0c0168;
	public static final int gasdk_gup_dimen_64 =   0x7f0c0169;
	public static final int gasdk_gup_dimen_65 =   0x7f0c016a;
	public static final int gasdk_gup_dimen_66 =   0x7f0c016b;	
	public static final int gasdk_gup_dimen_67 =   0x7f0c016c;
	public static final int gasdk_gup_dimen_68 =   0x7f0c016d;
	public static final int gasdk_gup_dimen_69 =   0x7f0c016e;
	public static final int gasdk_gup_dimen_70 =   0x7f0c016f;
	
	public static final int gasdk_gup_dimen_71 =   0x7f0c0170;
	public static final int gasdk_gup_dimen_72 =   0x7f0c0171;
	public static final int gasdk_gup_dimen_73 =   0x7f0c0172;
	public static final int gasdk_gup_dimen_74 =   0x7f0c0173;
	public static final int gasdk_gup_dimen_75 =   0x7f0c0174;	
	public static final int gasdk_gup_dimen_76 =   0x7f0c0175;
	public static final int gasdk_gup_dimen_77 =   0x7f0c0176;
	public static final int gasdk_gup_dimen_78 =   0x7f0c0177;
	public static final int gasdk_gup_dimen_79 =   0x7f0c0178;
	public static final int gasdk_gup_dimen_80 =   0x7f0c0179;
	
	public static final int gasdk_gup_dimen_81 =   0x7f0c017a;
	public static final int gasdk_gup_dimen_82 =   0x7f0c017b;
	public static final int gasdk_gup_dimen_83 =   0x7f0c017c;
	public static final int gasdk_gup_dimen_84 =   0x7f0c017d;
	public static final int gasdk_gup_dimen_85 =   0x7f0c017e;	
	public static final int gasdk_gup_dimen_86 =   0x7f0c017f;
	public static final int gasdk_gup_dimen_87 =   0x7f0c0180;
	public static final int gasdk_gup_dimen_88 =   0x7f0c0181;
	public static final int gasdk_gup_dimen_89 =   0x7f0c0182;
	public static final int gasdk_gup_dimen_90 =   0x7f0c0183;
	
	public static final int gasdk_gup_dimen_91 =   0x7f0c0184;
	public static final int gasdk_gup_dimen_92 =   0x7f0c0185;
	public static final int gasdk_gup_dimen_93 =   0x7f0c0186;
	public static final int gasdk_gup_dimen_94 =   0x7f0c0187;
	public static final int gasdk_gup_dimen_95 =   0x7f0c0188;
	public static final int gasdk_gup_dimen_96 =   0x7f0c0189;
	public static final int gasdk_gup_dimen_97 =   0x7f0c018a;
	public static final int gasdk_gup_dimen_98 =   0x7f0c018b;
	/**
	 * dimen_99 closes the rule at 0x129 + 0x63 = 0x18c. The next value, 0x7f0c018d, goes to
	 * dimen_123 below, not to dimen_104.
	 */
	public static final int gasdk_gup_dimen_99 =   0x7f0c018c;
	
	/**
	 * The seven sparse gup entries take 0x7f0c018d to 0x7f0c0193, declared in neither value nor
	 * suffix order. For example, dimen_104 holds 0x7f0c018f, after dimen_123 and dimen_206. The
	 * value after dimen_270's 0x7f0c0193 already belongs to top_layout_height, so a new entry here
	 * needs a value outside the table's present range.
	 */
	public static final int gasdk_gup_dimen_104 =   0x7f0c018f;
	public static final int gasdk_gup_dimen_123 =   0x7f0c018d;
	public static final int gasdk_gup_dimen_206 =   0x7f0c018e;
	public static final int gasdk_gup_dimen_313 =   0x7f0c0191;
	public static final int gasdk_gup_dimen_153 =   0x7f0c0192;
	
	/**
	 * dimen_130 is declared apart from the other sparse gup entries, after a blank line. Yet its
	 * value, 0x7f0c0190, lies in the middle of their run, between dimen_104 at 0x7f0c018f and
	 * dimen_313 at 0x7f0c0191.
	 */
	public static final int gasdk_gup_dimen_130 =   0x7f0c0190;
	public static final int gasdk_gup_dimen_270 =   0x7f0c0193;
	

}
