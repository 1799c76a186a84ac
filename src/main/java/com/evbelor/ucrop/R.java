package com.evbelor.ucrop;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int ucrop_loader_circle_path = 2130772124;
        public static final int ucrop_loader_circle_scale = 2130772125;

        private anim() {
        }
    }

    public static final class attr {
        public static final int backColor = 2130903150;
        public static final int backFrameColor = 2130903151;
        public static final int backFrameSize = 2130903152;
        public static final int backHeight = 2130903154;
        public static final int centerState = 2130903349;
        public static final int maxProgress = 2130904170;
        public static final int minProgress = 2130904189;
        public static final int pColor = 2130904286;
        public static final int progress = 2130904346;
        public static final int progressHeight = 2130904354;
        public static final int progressMinusColor = 2130904355;
        public static final int rsb_gravity = 2130904834;
        public static final int rsb_indicator_arrow_size = 2130904835;
        public static final int rsb_indicator_background_color = 2130904836;
        public static final int rsb_indicator_drawable = 2130904837;
        public static final int rsb_indicator_height = 2130904838;
        public static final int rsb_indicator_margin = 2130904839;
        public static final int rsb_indicator_padding_bottom = 2130904840;
        public static final int rsb_indicator_padding_left = 2130904841;
        public static final int rsb_indicator_padding_right = 2130904842;
        public static final int rsb_indicator_padding_top = 2130904843;
        public static final int rsb_indicator_radius = 2130904844;
        public static final int rsb_indicator_show_mode = 2130904845;
        public static final int rsb_indicator_text_color = 2130904846;
        public static final int rsb_indicator_text_orientation = 2130904847;
        public static final int rsb_indicator_text_size = 2130904848;
        public static final int rsb_indicator_width = 2130904849;
        public static final int rsb_max = 2130904850;
        public static final int rsb_min = 2130904851;
        public static final int rsb_min_interval = 2130904852;
        public static final int rsb_mode = 2130904853;
        public static final int rsb_orientation = 2130904854;
        public static final int rsb_progress_color = 2130904855;
        public static final int rsb_progress_default_color = 2130904856;
        public static final int rsb_progress_drawable = 2130904857;
        public static final int rsb_progress_drawable_default = 2130904858;
        public static final int rsb_progress_height = 2130904859;
        public static final int rsb_progress_radius = 2130904860;
        public static final int rsb_step_auto_bonding = 2130904861;
        public static final int rsb_step_color = 2130904862;
        public static final int rsb_step_drawable = 2130904863;
        public static final int rsb_step_height = 2130904864;
        public static final int rsb_step_radius = 2130904865;
        public static final int rsb_step_width = 2130904866;
        public static final int rsb_steps = 2130904867;
        public static final int rsb_thumb_drawable = 2130904868;
        public static final int rsb_thumb_height = 2130904869;
        public static final int rsb_thumb_inactivated_drawable = 2130904870;
        public static final int rsb_thumb_scale_ratio = 2130904871;
        public static final int rsb_thumb_width = 2130904872;
        public static final int rsb_tick_mark_gravity = 2130904873;
        public static final int rsb_tick_mark_in_range_text_color = 2130904874;
        public static final int rsb_tick_mark_layout_gravity = 2130904875;
        public static final int rsb_tick_mark_mode = 2130904876;
        public static final int rsb_tick_mark_number = 2130904877;
        public static final int rsb_tick_mark_orientation = 2130904878;
        public static final int rsb_tick_mark_text_array = 2130904879;
        public static final int rsb_tick_mark_text_color = 2130904880;
        public static final int rsb_tick_mark_text_margin = 2130904881;
        public static final int rsb_tick_mark_text_size = 2130904882;
        public static final int textBackColor = 2130905207;
        public static final int textBackRadius = 2130905208;
        public static final int textColor = 2130905214;
        public static final int textLocation = 2130905233;
        public static final int textSize = 2130905243;
        public static final int thumbColor = 2130905251;
        public static final int thumbNormalRadius = 2130905258;
        public static final int thumbPressRadius = 2130905259;
        public static final int thumbStrokeColor = 2130905261;
        public static final int thumbStrokeWidth = 2130905262;
        public static final int ucrop_artv_ratio_title = 2130905336;
        public static final int ucrop_artv_ratio_x = 2130905337;
        public static final int ucrop_artv_ratio_y = 2130905338;
        public static final int ucrop_aspect_ratio_x = 2130905339;
        public static final int ucrop_aspect_ratio_y = 2130905340;
        public static final int ucrop_circle_dimmed_layer = 2130905341;
        public static final int ucrop_dimmed_color = 2130905342;
        public static final int ucrop_frame_color = 2130905343;
        public static final int ucrop_frame_stroke_size = 2130905344;
        public static final int ucrop_grid_color = 2130905345;
        public static final int ucrop_grid_column_count = 2130905346;
        public static final int ucrop_grid_row_count = 2130905347;
        public static final int ucrop_grid_stroke_size = 2130905348;
        public static final int ucrop_show_frame = 2130905349;
        public static final int ucrop_show_grid = 2130905350;
        public static final int ucrop_show_oval_crop_frame = 2130905351;
        public static final int width = 2130905398;

        private attr() {
        }
    }

    public static final class color {
        public static final int base_color = 2131034200;
        public static final int base_selector_tab_text_selected = 2131034211;
        public static final int colorAccent = 2131034256;
        public static final int hprt_ucrop_scale_text_view_selector = 2131034370;
        public static final int rsbColorSeekBarDefault = 2131035171;
        public static final int rsbColorThumbBorder = 2131035172;
        public static final int rsbColorThumbDefault = 2131035173;
        public static final int rsbColorThumbPressed = 2131035174;
        public static final int ucrop_color_active_aspect_ratio = 2131035193;
        public static final int ucrop_color_active_controls_color = 2131035194;
        public static final int ucrop_color_black = 2131035195;
        public static final int ucrop_color_blaze_orange = 2131035196;
        public static final int ucrop_color_crop_background = 2131035197;
        public static final int ucrop_color_default_crop_frame = 2131035198;
        public static final int ucrop_color_default_crop_grid = 2131035199;
        public static final int ucrop_color_default_dimmed = 2131035200;
        public static final int ucrop_color_default_logo = 2131035201;
        public static final int ucrop_color_ebony_clay = 2131035203;
        public static final int ucrop_color_heather = 2131035204;
        public static final int ucrop_color_inactive_aspect_ratio = 2131035205;
        public static final int ucrop_color_inactive_controls_color = 2131035206;
        public static final int ucrop_color_progress_wheel_line = 2131035207;
        public static final int ucrop_color_statusbar = 2131035208;
        public static final int ucrop_color_toolbar = 2131035209;
        public static final int ucrop_color_toolbar_widget = 2131035210;
        public static final int ucrop_color_white = 2131035211;
        public static final int ucrop_color_widget = 2131035212;
        public static final int ucrop_color_widget_active = 2131035213;
        public static final int ucrop_color_widget_background = 2131035214;
        public static final int ucrop_color_widget_rotate_angle = 2131035215;
        public static final int ucrop_color_widget_rotate_mid_line = 2131035216;
        public static final int ucrop_color_widget_text = 2131035217;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ucrop_default_crop_frame_stoke_width = 2131104521;
        public static final int ucrop_default_crop_grid_stoke_width = 2131104522;
        public static final int ucrop_default_crop_logo_size = 2131104523;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131104524;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131104525;
        public static final int ucrop_default_crop_rect_min_size = 2131104526;
        public static final int ucrop_height_crop_aspect_ratio_text = 2131104527;
        public static final int ucrop_height_divider_shadow = 2131104528;
        public static final int ucrop_height_horizontal_wheel_progress_line = 2131104529;
        public static final int ucrop_height_wrapper_controls = 2131104530;
        public static final int ucrop_height_wrapper_states = 2131104531;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2131104532;
        public static final int ucrop_margin_top_controls_text = 2131104533;
        public static final int ucrop_margin_top_widget_text = 2131104534;
        public static final int ucrop_padding_crop_frame = 2131104535;
        public static final int ucrop_progress_size = 2131104536;
        public static final int ucrop_size_dot_scale_text_view = 2131104537;
        public static final int ucrop_size_wrapper_rotate_button = 2131104538;
        public static final int ucrop_text_size_controls_text = 2131104539;
        public static final int ucrop_text_size_widget_text = 2131104540;
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131104541;
        public static final int ucrop_width_middle_wheel_progress_line = 2131104542;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int base_shape_white_corners_top = 2131165512;
        public static final int hprt_ic_btn_back_dark = 2131165902;
        public static final int hprt_ic_close = 2131165903;
        public static final int hprt_ic_yes = 2131165904;
        public static final int hprt_ucrop_ic_angle = 2131165905;
        public static final int hprt_ucrop_ic_done = 2131165906;
        public static final int photoedit_icon_image = 2131166087;
        public static final int photoedit_icon_rotate = 2131166088;
        public static final int rsb_default_thumb = 2131166221;
        public static final int thumb_activated = 2131166259;
        public static final int thumb_inactivated = 2131166260;
        public static final int thumb_yellow_stroke = 2131166261;
        public static final int ucrop_crop = 2131166266;
        public static final int ucrop_ic_crop = 2131166270;
        public static final int ucrop_ic_crop_unselected = 2131166271;
        public static final int ucrop_ic_cross = 2131166272;
        public static final int ucrop_ic_next = 2131166274;
        public static final int ucrop_ic_reset = 2131166275;
        public static final int ucrop_ic_reset_unselected = 2131166276;
        public static final int ucrop_ic_rotate = 2131166277;
        public static final int ucrop_ic_rotate_unselected = 2131166278;
        public static final int ucrop_ic_scale = 2131166279;
        public static final int ucrop_ic_scale_unselected = 2131166280;
        public static final int ucrop_reset = 2131166281;
        public static final int ucrop_scale = 2131166283;
        public static final int ucrop_shadow_upside = 2131166284;
        public static final int ucrop_vector_ic_crop = 2131166285;
        public static final int ucrop_vector_loader = 2131166286;
        public static final int ucrop_vector_loader_animated = 2131166287;
        public static final int ucrop_wrapper_controls_shape = 2131166288;

        private drawable() {
        }
    }

    public static final class id {
        public static final int alwaysHide = 2131296374;
        public static final int alwaysShow = 2131296375;
        public static final int alwaysShowAfterTouch = 2131296376;
        public static final int bottom = 2131296459;
        public static final int cancel = 2131296536;
        public static final int center = 2131296544;
        public static final int controls_shadow = 2131296615;
        public static final int controls_wrapper = 2131296616;
        public static final int horizontal = 2131297139;
        public static final int hprtUcrop = 2131297142;
        public static final int image_view_crop = 2131297182;
        public static final int image_view_logo = 2131297183;
        public static final int image_view_state_aspect_ratio = 2131297184;
        public static final int image_view_state_reset = 2131297185;
        public static final int image_view_state_rotate = 2131297186;
        public static final int image_view_state_scale = 2131297187;
        public static final int layout_aspect_ratio = 2131297341;
        public static final int layout_rotate_wheel = 2131297345;
        public static final int layout_scale_wheel = 2131297346;
        public static final int left = 2131297354;
        public static final int linearLayout = 2131297368;
        public static final int menu_crop = 2131297561;
        public static final int menu_loader = 2131297562;
        public static final int number = 2131297637;
        public static final int other = 2131297662;
        public static final int range = 2131297863;
        public static final int right = 2131297894;
        public static final int rotate_scroll_wheel = 2131297912;
        public static final int save_crop = 2131297959;
        public static final int sb_range_3 = 2131297966;
        public static final int scale_scroll_wheel = 2131297968;
        public static final int showWhenTouch = 2131298050;
        public static final int single = 2131298061;
        public static final int state_aspect_ratio = 2131298107;
        public static final int state_reset = 2131298108;
        public static final int state_rotate = 2131298109;
        public static final int state_scale = 2131298110;
        public static final int text_view_crop = 2131298349;
        public static final int text_view_reset = 2131298350;
        public static final int text_view_rotate = 2131298351;
        public static final int text_view_scale = 2131298352;
        public static final int top = 2131298374;
        public static final int ucrop = 2131298658;
        public static final int ucrop_frame = 2131298659;
        public static final int ucrop_photobox = 2131298661;
        public static final int vertical = 2131298747;
        public static final int view_overlay = 2131298775;
        public static final int wrap_content = 2131298811;
        public static final int wrapper_controls = 2131298814;
        public static final int wrapper_reset_rotate = 2131298815;
        public static final int wrapper_rotate_by_angle = 2131298816;
        public static final int wrapper_states = 2131298817;

        private id() {
        }
    }

    public static final class integer {
        public static final int ucrop_progress_loading_anim_time = 2131361864;

        private integer() {
        }
    }

    public static final class layout {
        public static final int hprt_ucrop_activity_photobox = 2131493128;
        public static final int hprt_ucrop_aspect_ratio = 2131493129;
        public static final int hprt_ucrop_controls = 2131493130;
        public static final int hprt_ucrop_fragment_photobox = 2131493131;
        public static final int hprt_ucrop_layout_rotate_wheel = 2131493132;
        public static final int hprt_ucrop_layout_scale_wheel = 2131493133;
        public static final int hprt_ucrop_view = 2131493134;

        private layout() {
        }
    }

    public static final class menu {
        public static final int hprt_ucrop_menu_activity = 2131623936;

        private menu() {
        }
    }

    public static final class string {
        public static final int crop_ratio = 2131886920;
        public static final int ucrop_crop = 2131888368;
        public static final int ucrop_error_input_data_is_absent = 2131888369;
        public static final int ucrop_label_edit_photo = 2131888371;
        public static final int ucrop_label_original = 2131888372;
        public static final int ucrop_menu_crop = 2131888373;
        public static final int ucrop_mutate_exception_hint = 2131888374;
        public static final int ucrop_reset = 2131888376;
        public static final int ucrop_rotate = 2131888377;
        public static final int ucrop_scale = 2131888378;

        private string() {
        }
    }

    public static final class style {
        public static final int ucrop_ImageViewWidgetIcon = 2131952927;
        public static final int ucrop_TextViewCropAspectRatio = 2131952928;
        public static final int ucrop_TextViewWidget = 2131952929;
        public static final int ucrop_TextViewWidgetText = 2131952930;
        public static final int ucrop_WrapperIconState = 2131952931;
        public static final int ucrop_WrapperRotateButton = 2131952932;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CenterSeekBar_backColor = 0;
        public static final int CenterSeekBar_backFrameColor = 1;
        public static final int CenterSeekBar_backFrameSize = 2;
        public static final int CenterSeekBar_backHeight = 3;
        public static final int CenterSeekBar_centerState = 4;
        public static final int CenterSeekBar_maxProgress = 5;
        public static final int CenterSeekBar_minProgress = 6;
        public static final int CenterSeekBar_pColor = 7;
        public static final int CenterSeekBar_progress = 8;
        public static final int CenterSeekBar_progressHeight = 9;
        public static final int CenterSeekBar_progressMinusColor = 10;
        public static final int CenterSeekBar_textBackColor = 11;
        public static final int CenterSeekBar_textBackRadius = 12;
        public static final int CenterSeekBar_textColor = 13;
        public static final int CenterSeekBar_textLocation = 14;
        public static final int CenterSeekBar_textSize = 15;
        public static final int CenterSeekBar_thumbColor = 16;
        public static final int CenterSeekBar_thumbNormalRadius = 17;
        public static final int CenterSeekBar_thumbPressRadius = 18;
        public static final int CenterSeekBar_thumbStrokeColor = 19;
        public static final int CenterSeekBar_thumbStrokeWidth = 20;
        public static final int CenterSeekBar_width = 21;
        public static final int[] CenterSeekBar = {2130903150, 2130903151, 2130903152, 2130903154, 2130903349, 2130904170, 2130904189, 2130904286, 2130904346, 2130904354, 2130904355, 2130905207, 2130905208, 2130905214, 2130905233, 2130905243, 2130905251, 2130905258, 2130905259, 2130905261, 2130905262, 2130905398};
        public static final int RangeSeekBar_rsb_gravity = 0;
        public static final int RangeSeekBar_rsb_indicator_arrow_size = 1;
        public static final int RangeSeekBar_rsb_indicator_background_color = 2;
        public static final int RangeSeekBar_rsb_indicator_drawable = 3;
        public static final int RangeSeekBar_rsb_indicator_height = 4;
        public static final int RangeSeekBar_rsb_indicator_margin = 5;
        public static final int RangeSeekBar_rsb_indicator_padding_bottom = 6;
        public static final int RangeSeekBar_rsb_indicator_padding_left = 7;
        public static final int RangeSeekBar_rsb_indicator_padding_right = 8;
        public static final int RangeSeekBar_rsb_indicator_padding_top = 9;
        public static final int RangeSeekBar_rsb_indicator_radius = 10;
        public static final int RangeSeekBar_rsb_indicator_show_mode = 11;
        public static final int RangeSeekBar_rsb_indicator_text_color = 12;
        public static final int RangeSeekBar_rsb_indicator_text_size = 13;
        public static final int RangeSeekBar_rsb_indicator_width = 14;
        public static final int RangeSeekBar_rsb_max = 15;
        public static final int RangeSeekBar_rsb_min = 16;
        public static final int RangeSeekBar_rsb_min_interval = 17;
        public static final int RangeSeekBar_rsb_mode = 18;
        public static final int RangeSeekBar_rsb_progress_color = 19;
        public static final int RangeSeekBar_rsb_progress_default_color = 20;
        public static final int RangeSeekBar_rsb_progress_drawable = 21;
        public static final int RangeSeekBar_rsb_progress_drawable_default = 22;
        public static final int RangeSeekBar_rsb_progress_height = 23;
        public static final int RangeSeekBar_rsb_progress_radius = 24;
        public static final int RangeSeekBar_rsb_step_auto_bonding = 25;
        public static final int RangeSeekBar_rsb_step_color = 26;
        public static final int RangeSeekBar_rsb_step_drawable = 27;
        public static final int RangeSeekBar_rsb_step_height = 28;
        public static final int RangeSeekBar_rsb_step_radius = 29;
        public static final int RangeSeekBar_rsb_step_width = 30;
        public static final int RangeSeekBar_rsb_steps = 31;
        public static final int RangeSeekBar_rsb_thumb_drawable = 32;
        public static final int RangeSeekBar_rsb_thumb_height = 33;
        public static final int RangeSeekBar_rsb_thumb_inactivated_drawable = 34;
        public static final int RangeSeekBar_rsb_thumb_scale_ratio = 35;
        public static final int RangeSeekBar_rsb_thumb_width = 36;
        public static final int RangeSeekBar_rsb_tick_mark_gravity = 37;
        public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color = 38;
        public static final int RangeSeekBar_rsb_tick_mark_layout_gravity = 39;
        public static final int RangeSeekBar_rsb_tick_mark_mode = 40;
        public static final int RangeSeekBar_rsb_tick_mark_number = 41;
        public static final int RangeSeekBar_rsb_tick_mark_text_array = 42;
        public static final int RangeSeekBar_rsb_tick_mark_text_color = 43;
        public static final int RangeSeekBar_rsb_tick_mark_text_margin = 44;
        public static final int RangeSeekBar_rsb_tick_mark_text_size = 45;
        public static final int[] RangeSeekBar = {2130904834, 2130904835, 2130904836, 2130904837, 2130904838, 2130904839, 2130904840, 2130904841, 2130904842, 2130904843, 2130904844, 2130904845, 2130904846, 2130904848, 2130904849, 2130904850, 2130904851, 2130904852, 2130904853, 2130904855, 2130904856, 2130904857, 2130904858, 2130904859, 2130904860, 2130904861, 2130904862, 2130904863, 2130904864, 2130904865, 2130904866, 2130904867, 2130904868, 2130904869, 2130904870, 2130904871, 2130904872, 2130904873, 2130904874, 2130904875, 2130904876, 2130904877, 2130904879, 2130904880, 2130904881, 2130904882};
        public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation = 0;
        public static final int VerticalRangeSeekBar_rsb_orientation = 1;
        public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation = 2;
        public static final int[] VerticalRangeSeekBar = {2130904847, 2130904854, 2130904878};
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 1;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 2;
        public static final int[] ucrop_AspectRatioTextView = {2130905336, 2130905337, 2130905338};
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 1;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 2;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 3;
        public static final int ucrop_UCropView_ucrop_frame_color = 4;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 5;
        public static final int ucrop_UCropView_ucrop_grid_color = 6;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 7;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 8;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 9;
        public static final int ucrop_UCropView_ucrop_show_frame = 10;
        public static final int ucrop_UCropView_ucrop_show_grid = 11;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12;
        public static final int[] ucrop_UCropView = {2130905339, 2130905340, 2130905341, 2130905342, 2130905343, 2130905344, 2130905345, 2130905346, 2130905347, 2130905348, 2130905349, 2130905350, 2130905351};

        private styleable() {
        }
    }
}
