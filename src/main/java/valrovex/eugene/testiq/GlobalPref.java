/*
 * Holds process-wide test state in static fields with static getters and setters, so any screen
 * can read or change it without passing an instance around. The public String fields each hold
 * text equal to their own identifier and work as key names; nothing in this class reads or writes
 * storage with them, so values here last only while the process lives. Most setters store their
 * argument unchanged; only setCoins adjusts it. Until a setter runs, every per-test IQRez value is
 * 60, saved_NumIQ_IQ is 1, each String field is non-null, and the other ints and booleans keep
 * Java's defaults of 0 and false.
 */
package valrovex.eugene.testiq;

public class GlobalPref {

    /**
     * Returns the last value stored through setCoins, or 0 if setCoins has never run, since Coins
     * starts at the int default.
     */
    public static int getCoins() {
        return Coins;
    }

    /**
     * Stores the argument and then lifts anything at or below zero to zero, so the balance can
     * never go negative. For example, a caller spending 15 from a balance of 10 passes -5 and the
     * stored value becomes 0. There is no upper bound, so the range is 0 to Integer.MAX_VALUE.
     */
    public static void setCoins(int coins) {
        Coins = coins;
        // If a caller's own sum overflows past Integer.MAX_VALUE and wraps to a negative int, this
        // branch also turns the result into 0.
        if (Coins<=0){
            Coins=0;
        }


    }

    /**
     * Only changed through setCoins, so the clamp in that setter holds for every stored value.
     */
    private static int Coins;

    /**
     * Key names for the two stopOzen flags, the saved progress and the saved question string; each
     * value is the same text as the field's identifier.
     */
    public static String STOP_OZEN = "STOP_OZEN";
    public static String STOP_OZEN_QUEST = "STOP_OZEN_QUEST";
    public static String SAVED_PROGRESS = "SAVED_PROGRESS";
    public static String SAVED_STRQUEST = "SAVED_STRQUEST";

    /**
     * Key name that pairs with savedQuantity, whose getter and setter sit at the end of the class.
     */
    public static String SAVED_QUANTITY = "SAVED_QUANTITY";
    /**
     * Starts at 0; setSavedQuantity stores any int, negatives included, with no clamp.
     */
    private static int savedQuantity;


    /**
     * Plain flag read; false until setStopOzen(true) is called.
     */
    public static boolean isStopOzen() {
        return stopOzen;
    }

    public static void setStopOzen(boolean stopOzen) {
        GlobalPref.stopOzen = stopOzen;
    }

    /**
     * Both stopOzen flags are independent; setting one never touches the other.
     */
    private static boolean stopOzen;

    public static boolean isStopOzen_QUEST() {
        return stopOzen_QUEST;
    }

    public static void setStopOzen_QUEST(boolean stopOzen_QUEST) {
        GlobalPref.stopOzen_QUEST = stopOzen_QUEST;
    }

    private static boolean stopOzen_QUEST;



    /**
     * Returns the stored progress, 0 before any call to setSavedProgress.
     */
    public static int getSavedProgress() {
        return SavedProgress;
    }

    /**
     * Unlike setCoins, stores negative or out-of-range values as given, so callers must keep it
     * within their own bounds.
     */
    public static void setSavedProgress(int savedProgress) {
        SavedProgress = savedProgress;
    }

    private static int SavedProgress;
    public static String getSavedStrQuest() {
        return SavedStrQuest;
    }

    public static void setSavedStrQuest(String savedStrQuest) {
        SavedStrQuest = savedStrQuest;
    }

    /**
     * Starts as a non-null String, so getSavedStrQuest can be used without a null check until null
     * is explicitly stored.
     */
    private static String SavedStrQuest = "";

    /**
     * Key names for the per-test IQRez integers, one per test number.
     */
    public static String SAVED_IQREZ_IQ1 = "SAVED_IQREZ_IQ1";
    public static String SAVED_IQREZ_IQ2 = "SAVED_IQREZ_IQ2";
    public static String SAVED_IQREZ_IQ3 = "SAVED_IQREZ_IQ3";
    public static String SAVED_IQREZ_IQ4 = "SAVED_IQREZ_IQ4";
    public static String SAVED_IQREZ_IQ5 = "SAVED_IQREZ_IQ5";


    public static String SAVED_IQREZ_IQ7 = "SAVED_IQREZ_IQ7";
    public static String SAVED_IQREZ_IQ8 = "SAVED_IQREZ_IQ8";


    public static int getSaved_IQRez_IQ8() {
        return saved_IQRez_IQ8;
    }

    public static void setSaved_IQRez_IQ8(int saved_IQRez_IQ8) {
        GlobalPref.saved_IQRez_IQ8 = saved_IQRez_IQ8;
    }

    /**
     * Each saved_IQRez_IQ field starts at 60, so reading any of them before its setter runs yields
     * 60 rather than 0.
     */
    private static int saved_IQRez_IQ8 = 60;

    public static int getSaved_IQRez_IQ7() {
        return saved_IQRez_IQ7;
    }

    public static void setSaved_IQRez_IQ7(int saved_IQRez_IQ7) {
        GlobalPref.saved_IQRez_IQ7 = saved_IQRez_IQ7;
    }

    private static int saved_IQRez_IQ7 = 60;


    /**
     * Declared here; its getter and setter appear further down, like those of the IQ1, IQ2 and IQ4
     * values.
     */
    private static int saved_IQRez_IQ3 = 60;

    private static int saved_IQRez_IQ5 = 60;

    public static int getSaved_IQRez_IQ5() {
        return saved_IQRez_IQ5;
    }

    public static void setSaved_IQRez_IQ5(int saved_IQRez_IQ5) {
        GlobalPref.saved_IQRez_IQ5 = saved_IQRez_IQ5;
    }

    /**
     * Reads the IQ6 string, non-null until a null is stored.
     */
    public static String getSaved_IQStr_IQ6() {
        return saved_IQStr_IQ6;
    }

    public static void setSaved_IQStr_IQ6(String saved_IQStr_IQ6) {
        GlobalPref.saved_IQStr_IQ6 = saved_IQStr_IQ6;
    }

    /**
     * Per-test string slots, each starting non-null; their accessors are spread through the class.
     */
    private static String saved_IQStr_IQ1 = "";
    private static String saved_IQStr_IQ2 = "";
    private static String saved_IQStr_IQ3 = "";
    private static String saved_IQStr_IQ4 = "";
    private static String saved_IQStr_IQ5 = "";
    private static String saved_IQStr_IQ6 = "";



    public static String getSaved_IQStr_IQ7() {
        return saved_IQStr_IQ7;
    }

    public static void setSaved_IQStr_IQ7(String saved_IQStr_IQ7) {
        GlobalPref.saved_IQStr_IQ7 = saved_IQStr_IQ7;
    }

    private static String saved_IQStr_IQ7 = "";


    public static String getSaved_IQStr_IQ8() {
        return saved_IQStr_IQ8;
    }

    public static void setSaved_IQStr_IQ8(String saved_IQStr_IQ8) {
        GlobalPref.saved_IQStr_IQ8 = saved_IQStr_IQ8;
    }

    private static String saved_IQStr_IQ8 = "";


    /**
     * Key name for the IQ6 string slot.
     */
    public static String SAVED_IQSTR_IQ6 = "SAVED_IQSTR_IQ6";

    private static int saved_IQRez_IQ4 = 60;

    private static int saved_IQRez_IQ2 = 60;

    private static int saved_IQRez_IQ1 = 60;

    /**
     * Starts at 1, not 0, so a reader gets test number 1 before anything else has been stored.
     */
    private static int saved_NumIQ_IQ = 1;


    /**
     * Key name meant for saved_NumIQ_IQ.
     */
    public static String SAVED_NUMIQ_IQ1 = "SAVED_NUMIQ_IQ1";

    /**
     * Per-test question positions; each starts at 0 and its setter stores the value without range
     * checks.
     */
    public static int getPositionQuestionsIQ1() {
        return positionQuestionsIQ1;
    }

    public static void setPositionQuestionsIQ1(int positionQuestionsIQ1) {
        GlobalPref.positionQuestionsIQ1 = positionQuestionsIQ1;
    }

    private static int positionQuestionsIQ1;

    public static int getPositionQuestionsIQ2() {
        return positionQuestionsIQ2;
    }

    public static void setPositionQuestionsIQ2(int positionQuestionsIQ2) {
        GlobalPref.positionQuestionsIQ2 = positionQuestionsIQ2;

    }

    private static int positionQuestionsIQ2;


    public static int getPositionQuestionsIQ3() {
        return positionQuestionsIQ3;
    }

    public static void setPositionQuestionsIQ3(int positionQuestionsIQ3) {
        GlobalPref.positionQuestionsIQ3 = positionQuestionsIQ3;
    }

    private static int positionQuestionsIQ3;


    public static int getPositionQuestionsIQ4() {
        return positionQuestionsIQ4;
    }

    public static void setPositionQuestionsIQ4(int positionQuestionsIQ4) {
        GlobalPref.positionQuestionsIQ4 = positionQuestionsIQ4;
    }

    private static int positionQuestionsIQ4;


    public static int getPositionQuestionsIQ5() {
        return positionQuestionsIQ5;
    }

    public static void setPositionQuestionsIQ5(int positionQuestionsIQ5) {
        GlobalPref.positionQuestionsIQ5 = positionQuestionsIQ5;
    }

    private static int positionQuestionsIQ5;

    public static int getPositionQuestionsIQ6() {
        return positionQuestionsIQ6;
    }

    public static void setPositionQuestionsIQ6(int positionQuestionsIQ6) {
        GlobalPref.positionQuestionsIQ6 = positionQuestionsIQ6;
    }

    private static int positionQuestionsIQ6;

    /**
     * Per-test Arch strings start non-null and are replaced wholesale by their setters.
     */
    public static String getSaved_Arch_IQ7() {
        return saved_Arch_IQ7;
    }

    public static  void setSaved_Arch_IQ7(String saved_Arch_IQ7) {
        GlobalPref.saved_Arch_IQ7 = saved_Arch_IQ7;
    }

    private static String saved_Arch_IQ7 = "";


    public static String getSaved_Arch_IQ8() {
        return saved_Arch_IQ8;
    }

    public static void setSaved_Arch_IQ8(String saved_Arch_IQ8) {
        GlobalPref.saved_Arch_IQ8 = saved_Arch_IQ8;
    }

    private static String saved_Arch_IQ8 = "";


    /**
     * Key names for per-test positions; the IQ6 key appears here and the others further down.
     */
    public static String SAVED_POSITION_IQ6 = "SAVED_POSITION_IQ6";

    public static String getSaved_Arch_IQ5() {
        return saved_Arch_IQ5;
    }

    public static void setSaved_Arch_IQ5(String saved_Arch_IQ5) {
        GlobalPref.saved_Arch_IQ5 = saved_Arch_IQ5;
    }

    private static String saved_Arch_IQ5 = "";


    public static int getPositionQuestionsIQ7() {
        return positionQuestionsIQ7;
    }

    public static void setPositionQuestionsIQ7(int positionQuestionsIQ7) {
        GlobalPref.positionQuestionsIQ7 = positionQuestionsIQ7;
    }

    private static int positionQuestionsIQ7;
    public static int getPositionQuestionsIQ8() {
        return positionQuestionsIQ8;
    }

    public static void setPositionQuestionsIQ8(int positionQuestionsIQ8) {
        GlobalPref.positionQuestionsIQ8 = positionQuestionsIQ8;
    }

    private static int positionQuestionsIQ8;


    public static int getSaved_IQRez_IQ4() {
        return saved_IQRez_IQ4;
    }

    public static void setSaved_IQRez_IQ4(int saved_IQRez_IQ4) {
        GlobalPref.saved_IQRez_IQ4 = saved_IQRez_IQ4;
    }



    public static int getSaved_IQRez_IQ3() {
        return saved_IQRez_IQ3;
    }

    public static void setSaved_IQRez_IQ3(int saved_IQRez_IQ3) {
        GlobalPref.saved_IQRez_IQ3 = saved_IQRez_IQ3;
    }



    public static int getSaved_IQRez_IQ2() {
        return saved_IQRez_IQ2;
    }

    public static void setSaved_IQRez_IQ2(int saved_IQRez_IQ2) {
        GlobalPref.saved_IQRez_IQ2 = saved_IQRez_IQ2;
    }



    public static int getSaved_IQRez_IQ1() {
        return saved_IQRez_IQ1;
    }

    public static void setSaved_IQRez_IQ1(int saved_IQRez_IQ1) {
        GlobalPref.saved_IQRez_IQ1 = saved_IQRez_IQ1;
    }


    /**
     * Returns the stored test number, 1 until changed.
     */
    public static int getSaved_NumIQ_IQ() {
        return saved_NumIQ_IQ;
    }

    public static void setSaved_NumIQ_IQ(int saved_NumIQ_IQ) {
        GlobalPref.saved_NumIQ_IQ = saved_NumIQ_IQ;
    }



    public static String SAVED_POSITION_IQ8 = "SAVED_POSITION_IQ8";


    public static String getSaved_IQStr_IQ5() {
        return saved_IQStr_IQ5;
    }

    public static void setSaved_IQStr_IQ5(String saved_IQStr_IQ5) {
        GlobalPref.saved_IQStr_IQ5 = saved_IQStr_IQ5;
    }



    public static String getSaved_IQStr_IQ2() {
        return saved_IQStr_IQ2;
    }

    public static void setSaved_IQStr_IQ2(String saved_IQStr_IQ2) {
        GlobalPref.saved_IQStr_IQ2 = saved_IQStr_IQ2;
    }



    public static String getSaved_IQStr_IQ1() {
        return saved_IQStr_IQ1;
    }

    public static void setSaved_IQStr_IQ1(String saved_IQStr_IQ1) {
        GlobalPref.saved_IQStr_IQ1 = saved_IQStr_IQ1;
    }



    public static String getSaved_IQStr_IQ4() {
        return saved_IQStr_IQ4;
    }

    public static void setSaved_IQStr_IQ4(String saved_IQStr_IQ4) {
        GlobalPref.saved_IQStr_IQ4 = saved_IQStr_IQ4;
    }



    public static String getSaved_IQStr_IQ3() {
        return saved_IQStr_IQ3;
    }

    public static void setSaved_IQStr_IQ3(String saved_IQStr_IQ3) {
        GlobalPref.saved_IQStr_IQ3 = saved_IQStr_IQ3;
    }



    public static String SAVED_POSITION_IQ5 = "SAVED_POSITION_IQ5";

    public static String SAVED_IQSTR_IQ5 = "SAVED_IQSTR_IQ5";
    public static String SAVED_POSITION_IQ4 = "SAVED_POSITION_IQ4";
    public static String SAVED_IQSTR_IQ4 = "SAVED_IQSTR_IQ4";

    public static String SAVED_POSITION_IQ3 = "SAVED_POSITION_IQ3";
    public static String SAVED_IQSTR_IQ3 = "SAVED_IQSTR_IQ3";

    public static String SAVED_POSITION_IQ2 = "SAVED_POSITION_IQ2";
    public static String SAVED_IQSTR_IQ2 = "SAVED_IQSTR_IQ2";

    public static String SAVED_POSITION_IQ1 = "SAVED_POSITION_IQ1";
    public static String SAVED_IQSTR_IQ1 = "SAVED_IQSTR_IQ1";


    /**
     * Key names for the Arch string slots.
     */
    public static String SAVED_ARCH_IQ1 = "SAVED_ARCH_IQ1";
    public static String SAVED_ARCH_IQ2 = "SAVED_ARCH_IQ2";
    public static String SAVED_ARCH_IQ3 = "SAVED_ARCH_IQ3";
    public static String SAVED_ARCH_IQ4 = "SAVED_ARCH_IQ4";
    public static String SAVED_ARCH_IQ5 = "SAVED_ARCH_IQ5";


    public static String SAVED_ARCH_IQ7 = "SAVED_ARCH_IQ7";
    public static String SAVED_ARCH_IQ8 = "SAVED_ARCH_IQ8";


    /**
     * Arch slots for tests 1 to 4; their accessors follow below.
     */
    private static String saved_Arch_IQ1 = "";
    private static String saved_Arch_IQ2 = "";
    private static String saved_Arch_IQ3 = "";
    private static String saved_Arch_IQ4 = "";






    public static String getSaved_Arch_IQ4() {
        return saved_Arch_IQ4;
    }

    public static void setSaved_Arch_IQ4(String saved_Arch_IQ4) {
        GlobalPref.saved_Arch_IQ4 = saved_Arch_IQ4;
    }




    public static String getSaved_Arch_IQ3() {
        return saved_Arch_IQ3;
    }

    public static void setSaved_Arch_IQ3(String saved_Arch_IQ3) {
        GlobalPref.saved_Arch_IQ3 = saved_Arch_IQ3;
    }




    public static String getSaved_Arch_IQ2() {
        return saved_Arch_IQ2;
    }

    public static void setSaved_Arch_IQ2(String saved_Arch_IQ2) {
        GlobalPref.saved_Arch_IQ2 = saved_Arch_IQ2;
    }




    public static String getSaved_Arch_IQ1() {
        return saved_Arch_IQ1;
    }

    public static void setSaved_Arch_IQ1(String saved_Arch_IQ1) {
        GlobalPref.saved_Arch_IQ1 = saved_Arch_IQ1;
    }




    public static String SAVED_IQSTR_IQ7 = "SAVED_IQSTR_IQ7";
    public static String SAVED_POSITION_IQ7 = "SAVED_POSITION_IQ7";

    /**
     * Key name for firstStart.
     */
    public static String FIRST_START = "FIRST_START";
    public static boolean isFirstStart() {
        return firstStart;
    }

    public static void setFirstStart(boolean firstStart) {
        GlobalPref.firstStart = firstStart;
    }

    /**
     * Starts false, so isFirstStart reports false until setFirstStart(true) is called.
     */
    private static boolean firstStart = false;

    /**
     * Key name for the coin count; the clamp to zero applies only to values passed through
     * setCoins.
     */
    public static String SAVED_COINS = "SAVED_COINS";
    public static String SAVED_IQSTR_IQ8 = "SAVED_IQSTR_IQ8";

    /**
     * Returns the quantity as last stored, or 0 before any call to setSavedQuantity.
     */
    public static int getSavedQuantity() {
        return savedQuantity;
    }

    public static void setSavedQuantity(int savedQuantity) {
        GlobalPref.savedQuantity = savedQuantity;
    }


}
