/*
 * Holds process-wide static state and fixed content: counters and indexes named per language, the
 * status string arrays, share text and links, and four pairs of parallel arrays giving category
 * names and icon resources for each language.
 */
package allaren;

import solrirel.whatappstatus.R;

public class StatusData {

    /**
     * Each starts at 0 and is shared by all callers in the process.
     */
    public static int englishCategory = 0, hindiCategory = 0, marathiTamilCategory = 0, dialogStep = 0, englishStatusIndex = 0, englishPosition = 0, tamilPosition = 0, tamilStatusIndex = 0, hindiStatusIndex = 0, hindiPosition = 0, timeoutMs = 0, marathiStatusIndex = 0, marathiPosition = 0;
    /**
     * Null until some caller assigns it; nothing here sets a value.
     */
    public static String language;
    /**
     * Each array is null until assigned, so readers must run after the code that fills them.
     */
    public static String[] englishStatuses, hindiStatuses, marathiStatuses, tamilStatuses;
    public static String shareLink = "https://play.google.com/store/apps/details?id=com.example.whatappstatus", appTitle= "Best Status & Quotes", shareMessage = "Hey! Check Out Best Status & Quotes, amazing collection of Messages and Lovable Shayari and Social Quotes!!!", developerLink="https://play.google.com/store/apps/developer?id=Example+Developer";

    /**
     * Fifteen names, where entry i labels the category whose icon is englishIcons[i]; adding or
     * moving a category means changing both arrays at the same index.
     */
    public static String[] englishNames = {"Friendship", "Love","Funny","Attitude", "Inspiring", "Sad", "Good Night", "Morning", "Romantic", "Indian", "Group", "Birthday", "Festivals", "Break up", "New Year"};
    /**
     * Boxed resource ids in the same category order as the other icon arrays. All four icon arrays
     * hold identical ids, so only the names differ by language.
     */
    public static Integer[] englishIcons = {R.drawable.icn_friendship, R.drawable.icn_love, R.drawable.icn_funny, R.drawable.icn_attitude, R.drawable.icn_inspiration, R.drawable.icn_sad,
            R.drawable.icn_gn, R.drawable.icn_gm,R.drawable.icn_romantic, R.drawable.icn_indian, R.drawable.icn_grp, R.drawable.icn_bday, R.drawable.icn_festival, R.drawable.icn_breakup, R.drawable.icn_newyear};

    /**
     * The same fifteen categories in the same order as englishNames, so one index picks the
     * matching category in any language.
     */
    public static String[] hindiNames = { "मित्रता", "प्यार","हँसी मजाक","रवैया", "प्रेरक", "दुःख", "शुभ रात्री", "सुप्रभात", "रोमांस", "भारतीय",
            "ग्रुप","जन्मदिन", "त्यौहार", "ब्रेक अप", "नव वर्ष"};

    public static Integer[] hindiIcons = {R.drawable.icn_friendship, R.drawable.icn_love, R.drawable.icn_funny, R.drawable.icn_attitude, R.drawable.icn_inspiration, R.drawable.icn_sad,
            R.drawable.icn_gn, R.drawable.icn_gm,R.drawable.icn_romantic, R.drawable.icn_indian, R.drawable.icn_grp, R.drawable.icn_bday, R.drawable.icn_festival, R.drawable.icn_breakup, R.drawable.icn_newyear};

    public static String[] marathiNames = { "मैत्री", "प्रेम","विनोद","Attitude", "प्रेरणा", "दुख", "शुभ रात्री", "सुप्रभात", "रोमांटिक", "भारतीय",
            "ग्रुप","वाढदिवस", "सण", "ब्रेक अप", "नव वर्ष"};

    public static Integer[] marathiIcons = {R.drawable.icn_friendship, R.drawable.icn_love, R.drawable.icn_funny, R.drawable.icn_attitude, R.drawable.icn_inspiration, R.drawable.icn_sad,
            R.drawable.icn_gn, R.drawable.icn_gm,R.drawable.icn_romantic, R.drawable.icn_indian, R.drawable.icn_grp, R.drawable.icn_bday, R.drawable.icn_festival, R.drawable.icn_breakup, R.drawable.icn_newyear};

    public static String[] tamilNames = { "நட்பு", "லவ்","\u0b9c\u0bc7\u0bbe\u0bb7\u0bcd","அணுகுமுறை", "இன்ஸ்பிரேஷன்", "\u0b9a\u0bbe\u0bb0\u0bc7\u0bbe", "நல்ல இரவு", "காலை வணக்கம்", "காதல்", "இந்திய",
            "குழு","பிறந்த நாள்", "விழா", "உடைக்க", "புதிய ஆண்டு"};

    public static Integer[] tamilIcons = {R.drawable.icn_friendship, R.drawable.icn_love, R.drawable.icn_funny, R.drawable.icn_attitude, R.drawable.icn_inspiration, R.drawable.icn_sad,
            R.drawable.icn_gn, R.drawable.icn_gm,R.drawable.icn_romantic, R.drawable.icn_indian, R.drawable.icn_grp, R.drawable.icn_bday, R.drawable.icn_festival, R.drawable.icn_breakup, R.drawable.icn_newyear};

}
