/*
 * Holds one public static final int per animation resource name, all in the 0x7f01 range. Because
 * each field is a constant variable initialised with a literal, the Java compiler copies its value
 * into any class that reads it, so changing a value here does not reach classes that were compiled
 * earlier.
 */
package com.bytedance.gromore;

/**
 * Declared final so it cannot be subclassed, and it has no instance state; every member is a
 * static constant.
 */
public final class R$anim {
	/**
	 * Within this class the values are distinct and increase in field order, from 0x7f010000 here
	 * up to 0x7f010070 on the last field. Keep that uniqueness if entries are added, since two
	 * names sharing a value could not be told apart.
	 */
	public static final int abc_fade_in = 0x7f010000;
	public static final int abc_fade_out = 0x7f010001;
	public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
	public static final int abc_popup_enter = 0x7f010003;
	public static final int abc_popup_exit = 0x7f010004;
	public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
	public static final int abc_slide_in_bottom = 0x7f010006;
	public static final int abc_slide_in_top = 0x7f010007;
	public static final int abc_slide_out_bottom = 0x7f010008;
	public static final int abc_slide_out_top = 0x7f010009;
	public static final int abc_tooltip_enter = 0x7f01000a;
	public static final int abc_tooltip_exit = 0x7f01000b;
	public static final int bullet_bottom_dialog_enter = 0x7f01001a;
	public static final int bullet_bottom_dialog_exit = 0x7f01001b;
	/**
	 * Breaking the initializer across two lines has no effect on the value.
	 */
	public static final int cj_pay_activity_add_in_animation = 
				0x7f01001c;
	public static final int cj_pay_activity_fade_in_animation = 0x7f01001d;
	public static final int cj_pay_activity_fade_out_animation = 0x7f01001e;
	public static final int cj_pay_activity_remove_out_animation = 
				0x7f01001f;
	/**
	 * Names ending in interpolator sit in the same numbered sequence as the animations, one value
	 * each.
	 */
	public static final int cj_pay_expo_easeout_interpolator = 0x7f010020;
	public static final int cj_pay_fragment_down_out_animation = 
				0x7f010021;
	public static final int cj_pay_fragment_up_in_animation = 
				0x7f010022;
	public static final int cj_pay_quadratic_easein_interpolator = 0x7f010023;
	public static final int cj_pay_slide_in_from_bottom_with_bezier = 
				0x7f010024;
	public static final int cj_pay_slide_out_to_bottom_with_bezier = 
				0x7f010025;
	public static final int cj_pay_slide_right_in = 0x7f010026;
	public static final int ec_alpha_in = 0x7f01002f;
	public static final int ec_alpha_out = 0x7f010030;
	public static final int ec_base_enter = 0x7f010031;
	public static final int ec_base_exit = 0x7f010032;
	public static final int ec_bottom_in = 0x7f010033;
	public static final int ec_bottom_out = 0x7f010034;
	public static final int ec_commerce_activity_in = 0x7f010035;
	public static final int ec_commerce_activity_out = 0x7f010036;
	public static final int ec_commerce_pre_out = 0x7f010037;
	public static final int ec_pop_bottom_in = 0x7f010038;
	public static final int ec_pop_bottom_out = 0x7f010039;
	public static final int ec_pop_slide_in = 0x7f01003a;
	public static final int ec_pop_slide_out = 0x7f01003b;
	public static final int ec_slide_in = 0x7f01003c;
	public static final int ec_slide_out = 0x7f01003d;
	public static final int ec_zoom_in = 0x7f01003e;
	public static final int ec_zoom_out = 0x7f01003f;
	public static final int shopping_popup_fade_in = 0x7f010064;
	public static final int shopping_popup_fade_out = 0x7f010065;
	/**
	 * The three tt_text entries take consecutive values, 0x7f01006e to 0x7f010070.
	 */
	public static final int tt_text_animation_x_in = 0x7f01006e;
	public static final int tt_text_animation_y_in = 0x7f01006f;
	public static final int tt_text_animation_y_out = 0x7f010070;
}
