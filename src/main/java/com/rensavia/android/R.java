package com.rensavia.android;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black=0x7f060021;

    public static int channel_tint=0x7f060034;

    public static int ic_launcher_background=0x7f060078;

    public static int live_text=0x7f060079;

    public static int purple_200=0x7f060311;

    public static int purple_500=0x7f060312;

    public static int purple_700=0x7f060313;

    public static int red=0x7f060314;

    public static int teal_200=0x7f060321;

    public static int teal_700=0x7f060322;

    public static int white=0x7f060327;
  }

  public static final class drawable {
    private drawable() {}

    public static int background=0x7f08007a;

    public static int channel=0x7f080083;

    public static int channel_item_img=0x7f080084;

    public static int exo_text_radius=0x7f0800ec;

    public static int exo_text_radius_live=0x7f0800ed;

    public static int eyes=0x7f0800ee;

    public static int guide=0x7f0800f1;

    public static int ic_arrow_back=0x7f0800f2;

    public static int ic_arrow_forward=0x7f0800f5;

    public static int ic_close=0x7f0800fe;

    public static int ic_launcher_background=0x7f080100;

    public static int ic_launcher_foreground=0x7f080101;

    public static int ic_star_thumbnail=0x7f08010a;

    public static int landscape_item_background=0x7f08010b;

    public static int play=0x7f08015c;

    public static int player_back_10_second=0x7f08015d;

    public static int player_forwad_10_second=0x7f08015e;

    public static int red_radius=0x7f080160;

    public static int round_refresh_24=0x7f080161;

    public static int social_icons=0x7f080162;

    public static int xochitl=0x7f080166;
  }

  public static final class font {
    private font() {}

    public static int bebas_neue_regular=0x7f090000;

    public static int gotham_pro_medium=0x7f090001;

    public static int gotham_pro_regular=0x7f090002;

    public static int noto_sans_arabic_regular=0x7f090003;

    public static int nunito_bold=0x7f090004;

    public static int nunito_regular=0x7f090005;
  }

  public static final class id {
    private id() {}

    public static int btn_channels=0x7f0a0061;

    public static int btn_close=0x7f0a0062;

    public static int btn_guide=0x7f0a0063;

    public static int btn_retry=0x7f0a0064;

    public static int channel_title=0x7f0a006f;

    public static int channels_text=0x7f0a0070;

    public static int childRecyclerView=0x7f0a0073;

    public static int close=0x7f0a007a;

    public static int current_time_layout=0x7f0a0089;

    public static int date_recycler_view=0x7f0a008f;

    public static int desc_text=0x7f0a0095;

    public static int dialog_button=0x7f0a009b;

    public static int dialog_text=0x7f0a009c;

    public static int epg_play=0x7f0a00b6;

    public static int epg_title=0x7f0a00b7;

    public static int error_layout=0x7f0a00b8;

    public static int exo_bottom_bar=0x7f0a00be;

    public static int exo_center_controls=0x7f0a00c0;

    public static int exo_controls_background=0x7f0a00c5;

    public static int exo_ffwd=0x7f0a00ca;

    public static int exo_live_layout=0x7f0a00ce;

    public static int exo_live_text=0x7f0a00cf;

    public static int exo_play_pause=0x7f0a00d9;

    public static int exo_progress=0x7f0a00dd;

    public static int exo_rew=0x7f0a00e0;

    public static int guide_text=0x7f0a010d;

    public static int img=0x7f0a011c;

    public static int img_back=0x7f0a011d;

    public static int img_eyes=0x7f0a011e;

    public static int is_loading=0x7f0a0124;

    public static int item_text=0x7f0a0127;

    public static int layout_timebar=0x7f0a012d;

    public static int left_arrow=0x7f0a0130;

    public static int linerlayout=0x7f0a0136;

    public static int live_date_time=0x7f0a0139;

    public static int live_text=0x7f0a013a;

    public static int player_channel_list_layout=0x7f0a01a6;

    public static int player_epg_list_layout=0x7f0a01a7;

    public static int player_header=0x7f0a01a8;

    public static int player_view=0x7f0a01a9;

    public static int recycler_channel_list=0x7f0a01b3;

    public static int recycler_epg_list=0x7f0a01b4;

    public static int relative_layout=0x7f0a01b6;

    public static int right_arrow=0x7f0a01bb;

    public static int title_header=0x7f0a0220;

    public static int title_text=0x7f0a0222;

    public static int txt_channel_desc=0x7f0a022f;

    public static int txt_channel_name=0x7f0a0230;

    public static int txt_channel_time=0x7f0a0231;

    public static int txt_epg_error=0x7f0a0232;

    public static int txt_scrubber_position=0x7f0a0233;

    public static int view=0x7f0a023a;
  }

  public static final class layout {
    private layout() {}

    public static int channel_item=0x7f0d001e;

    public static int content_exo_controller=0x7f0d001f;

    public static int date_layout=0x7f0d0021;

    public static int epg_item=0x7f0d0032;

    public static int landscape_channel_item=0x7f0d003f;

    public static int landscape_channel_list=0x7f0d0040;

    public static int landscape_epg_item=0x7f0d0041;

    public static int landscape_epg_list=0x7f0d0042;

    public static int layout_custom_alert_dialog=0x7f0d0043;

    public static int live_channel_fragment=0x7f0d0044;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0f0000;

    public static int ic_launcher_foreground=0x7f0f0001;

    public static int ic_launcher_round=0x7f0f0002;
  }

  public static final class string {
    private string() {}

    public static int app_name=0x7f12001d;

    public static int channel_uri_not_valid=0x7f12001e;
  }

  public static final class style {
    private style() {}

    public static int Theme_Rensavia=0x7f130252;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=0x7f150000;

    public static int data_extraction_rules=0x7f150001;
  }
}
