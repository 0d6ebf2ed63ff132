package com.project.skidgg;

public final class R {
    public static final class attr {
        /**  The ad size to create the ad as.
         */
        public static final int adSize=0x7f010000;
        /**  The ad unit ID to use for this ad.
         */
        public static final int adUnitId=0x7f010001;
        public static final int cameraBearing=0x7f010003;
        public static final int cameraTargetLat=0x7f010004;
        public static final int cameraTargetLng=0x7f010005;
        public static final int cameraTilt=0x7f010006;
        public static final int cameraZoom=0x7f010007;
        public static final int mapType=0x7f010002;
        public static final int uiCompass=0x7f010008;
        public static final int uiRotateGestures=0x7f010009;
        public static final int uiScrollGestures=0x7f01000a;
        public static final int uiTiltGestures=0x7f01000b;
        public static final int uiZoomControls=0x7f01000c;
        public static final int uiZoomGestures=0x7f01000d;
        public static final int useViewLifecycle=0x7f01000e;
        public static final int zOrderOnTop=0x7f01000f;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05000a;
        public static final int common_signin_btn_text_light=0x7f05000b;
    }
    public static final class drawable {
        public static final int common_signin_btn_icon_dark=0x7f020000;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020001;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020003;
        public static final int common_signin_btn_icon_disabled_light=0x7f020004;
        public static final int common_signin_btn_icon_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_light=0x7f020007;
        public static final int common_signin_btn_icon_normal_dark=0x7f020008;
        public static final int common_signin_btn_icon_normal_light=0x7f020009;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000a;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000b;
        public static final int common_signin_btn_text_dark=0x7f02000c;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000d;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02000f;
        public static final int common_signin_btn_text_disabled_light=0x7f020010;
        public static final int common_signin_btn_text_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_focus_light=0x7f020012;
        public static final int common_signin_btn_text_light=0x7f020013;
        public static final int common_signin_btn_text_normal_dark=0x7f020014;
        public static final int common_signin_btn_text_normal_light=0x7f020015;
        public static final int common_signin_btn_text_pressed_dark=0x7f020016;
        public static final int common_signin_btn_text_pressed_light=0x7f020017;
        public static final int ic_plusone_medium_off_client=0x7f020018;
        public static final int ic_plusone_small_off_client=0x7f020019;
        public static final int ic_plusone_standard_off_client=0x7f02001a;
        public static final int ic_plusone_tall_off_client=0x7f02001b;
        public static final int icon=0x7f02001c;
    }
    public static final class id {
        public static final int ad=0x7f060005;
        public static final int hybrid=0x7f060004;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int satellite=0x7f060002;
        public static final int terrain=0x7f060003;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int bgm001=0x7f040000;
        public static final int bgm002=0x7f040001;
        public static final int se001=0x7f040002;
        public static final int se002=0x7f040003;
        public static final int se003=0x7f040004;
        public static final int se004=0x7f040005;
        public static final int se005=0x7f040006;
        public static final int se006=0x7f040007;
        public static final int se007=0x7f040008;
        public static final int se008=0x7f040009;
        public static final int se009=0x7f04000a;
    }
    public static final class string {
        public static final int achievement__1=0x7f07001f;
        public static final int achievement__2=0x7f070020;
        public static final int achievement__3=0x7f070021;
        public static final int achievement__4=0x7f070022;
        public static final int achievement__5=0x7f070023;
        public static final int app_id=0x7f07001e;
        public static final int app_name=0x7f070026;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int billing_text1=0x7f070027;
        public static final int billing_text2=0x7f070028;
        public static final int billing_text3=0x7f070029;
        public static final int billing_text4=0x7f07002a;
        public static final int billing_text5=0x7f07002b;
        public static final int billing_text6=0x7f07002c;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int gamehelper_app_misconfigured=0x7f07001b;
        public static final int gamehelper_license_failed=0x7f07001c;
        public static final int gamehelper_sign_in_failed=0x7f07001a;
        public static final int gamehelper_unknown_error=0x7f07001d;
        public static final int hello=0x7f070025;
        public static final int leaderboard__=0x7f070024;
    }
    public static final class styleable {
        /**  Attributes supported by the ad view.
         */
        public static final int[] AdsAttrs={
        	0x7f010000, 0x7f010001
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adUnitId=1;
        /**  The set of attributes that describe a map view.
         */
        public static final int[] MapAttrs={
        	0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 
        	0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 
        	0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        /**  The type of map to display. 
    <p>Must be one of the following constant values</p>
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
    <tr><td>none</td><td>0</td><td>No base map tiles</td></tr>
    <tr><td>normal</td><td>1</td><td>Basic maps</td></tr>
    <tr><td>satellite</td><td>2</td><td>Satellite maps with no labels</td></tr>
    <tr><td>terrain</td><td>3</td><td>Terrain maps with limited labels</td></tr>
    <tr><td>hybrid</td><td>4</td><td>Satellite maps with a transparent layer of major streets</td></tr>
    </table>
         */
        public static final int MapAttrs_mapType=0;
        /**  Specifies the compass should be enabled.
         */
        public static final int MapAttrs_uiCompass=6;
        /**  Specifies that rotate gestures should be enabled.
         */
        public static final int MapAttrs_uiRotateGestures=7;
        /**  Specifies that scroll gestures should be enabled.
         */
        public static final int MapAttrs_uiScrollGestures=8;
        /**  Specifies that tilt gestures should be enabled.
         */
        public static final int MapAttrs_uiTiltGestures=9;
        /**  Specifies that the zoom controls should be enabled.
         */
        public static final int MapAttrs_uiZoomControls=10;
        /**  Specifies that zoom gestures should be enabled.
         */
        public static final int MapAttrs_uiZoomGestures=11;
        /**  Specifies that map options should respect the view's lifecycle.
         */
        public static final int MapAttrs_useViewLifecycle=12;
        /**  Specifies that the map should be kept in the top-most layer.
         */
        public static final int MapAttrs_zOrderOnTop=13;
    };
}
