package com.torteria.e007;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ad_diionico=0x7f020000;
        public static final int g_palogo=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int pr_ic=0x7f020003;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class id {
        public static final int ScrollView1=0x7f080000;
        public static final int button1=0x7f080002;
        public static final int button2=0x7f08000b;
        public static final int developer=0x7f080028;
        public static final int editText1=0x7f080015;
        public static final int editText2=0x7f080017;
        public static final int exit=0x7f08002a;
        public static final int home=0x7f08002b;
        public static final int imageView1=0x7f080018;
        public static final int imageView2=0x7f080019;
        public static final int linearLayout1=0x7f080003;
        public static final int linearLayout2=0x7f080004;
        public static final int linearLayout3=0x7f08000c;
        public static final int linearLayout7=0x7f080013;
        public static final int rate=0x7f080026;
        public static final int share=0x7f080029;
        public static final int spinner1=0x7f080006;
        public static final int spinner10=0x7f080012;
        public static final int spinner11=0x7f08001e;
        public static final int spinner12=0x7f08001a;
        public static final int spinner13=0x7f080022;
        public static final int spinner14=0x7f08001f;
        public static final int spinner15=0x7f08001b;
        public static final int spinner16=0x7f080023;
        public static final int spinner17=0x7f080020;
        public static final int spinner18=0x7f08001c;
        public static final int spinner19=0x7f080024;
        public static final int spinner2=0x7f08000e;
        public static final int spinner20=0x7f080021;
        public static final int spinner21=0x7f08001d;
        public static final int spinner3=0x7f080007;
        public static final int spinner4=0x7f08000f;
        public static final int spinner5=0x7f080008;
        public static final int spinner6=0x7f080010;
        public static final int spinner7=0x7f080009;
        public static final int spinner8=0x7f080011;
        public static final int spinner9=0x7f08000a;
        public static final int textView1=0x7f080005;
        public static final int textView2=0x7f08000d;
        public static final int textView3=0x7f080001;
        public static final int textView4=0x7f080014;
        public static final int textView41=0x7f080025;
        public static final int textView5=0x7f080016;
        public static final int version=0x7f080027;
    }
    public static final class layout {
        public static final int five=0x7f030000;
        public static final int foure=0x7f030001;
        public static final int gpa=0x7f030002;
        public static final int repeatcourses=0x7f030003;
        public static final int seven=0x7f030004;
        public static final int six=0x7f030005;
        public static final int three=0x7f030006;
        public static final int two=0x7f030007;
    }
    public static final class menu {
        public static final int gpa=0x7f070000;
        public static final int repeatecours=0x7f070001;
    }
    public static final class string {
        public static final int action_settings=0x7f050000;
        public static final int app_name=0x7f050001;
        public static final int calculatforsimister=0x7f050002;
        public static final int click=0x7f050003;
        public static final int degreeAfterRepeated=0x7f050004;
        public static final int degreeofsubject=0x7f050005;
        public static final int generalGpacalculation=0x7f050006;
        public static final int gpa=0x7f050007;
        public static final int hello_world=0x7f050008;
        public static final int numberOfdehourses=0x7f050009;
        public static final int numberofhours=0x7f05000a;
        public static final int repeatedCourseGpa=0x7f05000b;
        public static final int repetedCourseDegree=0x7f05000c;
        public static final int share=0x7f05000d;
        public static final int start=0x7f05000e;
        public static final int tocalculate=0x7f05000f;
        public static final int totGpa=0x7f050010;
        public static final int tothours=0x7f050011;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
