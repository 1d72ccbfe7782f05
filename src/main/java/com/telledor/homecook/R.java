package com.telledor.homecook;

public final class R {

    public static final class attr {
        public static final int backgroundColor = 2130771968;
        public static final int backgroundTransparent = 2130771970;
        public static final int textColor = 2130771969;
    }

    public static final class drawable {
        public static final int bg = 2130837504;
        public static final int g087a08m21_ = 2130837505;
        public static final int g088a09m22_ = 2130837506;
        public static final int g089a10m23_ = 2130837507;
        public static final int g090a11m24_ = 2130837508;
        public static final int g091a12m25_ = 2130837509;
        public static final int g092a13m26_ = 2130837510;
        public static final int g093a14m27_ = 2130837511;
        public static final int g094a15m28_ = 2130837512;
        public static final int g095a16m29_ = 2130837513;
        public static final int g096a17m30_ = 2130837514;
        public static final int g097a18m31_ = 2130837515;
        public static final int g098a19m32_ = 2130837516;
        public static final int g099a20m33_ = 2130837517;
        public static final int g100a21m34_ = 2130837518;
        public static final int g101a22m35_ = 2130837519;
        public static final int g102a23m36_ = 2130837520;
        public static final int g103a24m37_ = 2130837521;
        public static final int g104a25m38_ = 2130837522;
        public static final int g105a26m39_ = 2130837523;
        public static final int g106a27m40_ = 2130837524;
        public static final int g107a28m41_ = 2130837525;
        public static final int g108a29m42_ = 2130837526;
        public static final int g109a30m43_ = 2130837527;
        public static final int g110a31m44_ = 2130837528;
        public static final int g111a32m45_ = 2130837529;
        public static final int g112a33m46_ = 2130837530;
        public static final int g113a34m47_ = 2130837531;
        public static final int g114a35m48_ = 2130837532;
        public static final int g115a36m49_ = 2130837533;
        public static final int g116a37m50_ = 2130837534;
        public static final int g117a38m51_ = 2130837535;
        public static final int g118a39m52_ = 2130837536;
        public static final int g119a40m53_ = 2130837537;
        public static final int g120a41m54_ = 2130837538;
        public static final int g121a42m55_ = 2130837539;
        public static final int g122a43m56_ = 2130837540;
        public static final int g123a44m57_ = 2130837541;
        public static final int g124a45m58_ = 2130837542;
        public static final int g125a46m59_ = 2130837543;
        public static final int g126a47m60_ = 2130837544;
        public static final int g127a48m61_ = 2130837545;
        public static final int g128a49m62_ = 2130837546;
        public static final int g129a50m63_ = 2130837547;
        public static final int g130a51m64_ = 2130837548;
        public static final int g131a52m65_ = 2130837549;
        public static final int g132a53m66_ = 2130837550;
        public static final int g133a54m67_ = 2130837551;
        public static final int g134a55m68_ = 2130837552;
        public static final int g135a56m69_ = 2130837553;
        public static final int g136a57m70_ = 2130837554;
        public static final int g137a58m71_ = 2130837555;
        public static final int g138a59m72_ = 2130837556;
        public static final int g139a60m73_ = 2130837557;
        public static final int g140a61m74_ = 2130837558;
        public static final int g141a62m75_ = 2130837559;
        public static final int g142a63m76_ = 2130837560;
        public static final int g143a64m77_ = 2130837561;
        public static final int g144a65m78_ = 2130837562;
        public static final int g145a66m79_ = 2130837563;
        public static final int g146a67m80_ = 2130837564;
        public static final int g147a68m81_ = 2130837565;
        public static final int g148a69m82_ = 2130837566;
        public static final int g149a70m83_ = 2130837567;
        public static final int g150a71m84_ = 2130837568;
        public static final int g151a72m85_ = 2130837569;
        public static final int g152a73m86_ = 2130837570;
        public static final int g153a74m87_ = 2130837571;
        public static final int g154a75m88_ = 2130837572;
        public static final int g155a76m89_ = 2130837573;
        public static final int g156a77m90_ = 2130837574;
        public static final int g157a78m91_ = 2130837575;
        public static final int g158a79m92_ = 2130837576;
        public static final int g159a80m93_ = 2130837577;
        public static final int g160a81m94_ = 2130837578;
        public static final int g161a82m95_ = 2130837579;
        public static final int g162a83m96_ = 2130837580;
        public static final int g163a84m97_ = 2130837581;
        public static final int g164a85m98_ = 2130837582;
        public static final int g165a86m99_ = 2130837583;
        public static final int g166a87m10_ = 2130837584;
        public static final int g167a88m10_ = 2130837585;
        public static final int g168a89m10_ = 2130837586;
        public static final int g169a90m10_ = 2130837587;
        public static final int g170a91m10_ = 2130837588;
        public static final int g171a92m10_ = 2130837589;
        public static final int homecookicon = 2130837590;
        public static final int list_item_divider = 2130837591;
        public static final int titlebar = 2130837592;
    }

    public static final class id {
        public static final int Name = 2131165186;
        public static final int content = 2131165209;
        public static final int cookinginfo_ad = 2131165185;
        public static final int cs_item_text = 2131165205;
        public static final int cuisine = 2131165188;
        public static final int cuisine1 = 2131165189;
        public static final int done = 2131165192;
        public static final int done1 = 2131165193;
        public static final int features = 2131165200;
        public static final int features1 = 2131165201;
        public static final int featureslayout = 2131165199;
        public static final int icarscreen = 2131165208;
        public static final int image = 2131165194;
        public static final int item_icon = 2131165211;
        public static final int item_name = 2131165212;
        public static final int jf_title = 2131165210;
        public static final int linearLayout1 = 2131165187;
        public static final int listView1 = 2131165213;
        public static final int list_activity = 2131165207;
        public static final int list_listactivity = 2131165206;
        public static final int material = 2131165195;
        public static final int material1 = 2131165196;
        public static final int scrollView1 = 2131165184;
        public static final int steps = 2131165197;
        public static final int steps1 = 2131165198;
        public static final int taste = 2131165190;
        public static final int taste1 = 2131165191;
        public static final int tips = 2131165203;
        public static final int tips1 = 2131165204;
        public static final int tipslayout = 2131165202;
    }

    public static final class layout {
        public static final int gam_cooking_info = 2130903040;
        public static final int gam_homecook_main_listitem = 2130903041;
        public static final int gam_homecooktype_list_activity = 2130903042;
        public static final int gam_homecooktype_listitem = 2130903043;
        public static final int gam_list_activity = 2130903044;
        public static final int jf_screen = 2130903045;
        public static final int listview_item = 2130903046;
        public static final int main = 2130903047;
    }

    public static final class raw {
        public static final int homecook = 2130968576;
    }

    public static final class string {
        public static final int app_about = 2131034114;
        public static final int app_help = 2131034113;
        public static final int app_name = 2131034112;
    }

    public static final class style {
        public static final int SpecialText = 2131099648;
    }

    public static final class styleable {
        public static final int[] net_youmi_android_AdView = {2130771968, 2130771969, 2130771970};
        public static final int net_youmi_android_AdView_backgroundColor = 0;
        public static final int net_youmi_android_AdView_textColor = 1;
        public static final int net_youmi_android_AdView_backgroundTransparent = 2;
    }
}
