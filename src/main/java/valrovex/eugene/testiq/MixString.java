/*
 * Builds shuffled strings. MixStr pads a string to a set length with characters from a shuffled
 * 32-character pool, using digits when the input parses as an integer and letters otherwise, then
 * shuffles the result. Helpers replace one character, test for an integer and strip a character.
 */
package valrovex.eugene.testiq;

public class MixString {

    public static String MixStr(String str, int maxLengtStr){

        String tmpStr,SRandom="", str1="ЙФЯЧЫЦУВСМАКЕПИТРНГОЬБЛШЩДЮЖЗХЭЪ",str0="12345678901234567890123456789012";

        int nmbTmp;

        MixGoodStr(str1);

        if (checkString(str)) SRandom = MixGoodStr(str0);
        else SRandom=MixGoodStr(str1);

        // The padding is cut from a random start that leaves room for it in the 32-character pool.
        nmbTmp=(int) Math.floor(Math.random()*(SRandom.length()-(maxLengtStr-str.length())+1));
        // Example: MixStr("123", 8) needs 5 padding characters, and the start falls between 0 and
        // 27, so the slice always fits within the 32-character pool.
        tmpStr=SRandom.substring(nmbTmp,nmbTmp + (maxLengtStr-str.length()));
        str=str+tmpStr;

        str=MixGoodStr(str);

        return str;
    }

    /**
     * Moves a randomly chosen remaining character to the output until none remain, which gives a
     * random reordering of the same characters. An empty string comes back empty.
     */
    public static String MixGoodStr(String str){

        String tmpStr="";
        String tmpStr2;
        int nmbTmp;
        char m;

        while (str.length()!=0){

            nmbTmp=(int) Math.floor(Math.random()*str.length());
            m=str.charAt(nmbTmp);

            tmpStr2 = str.substring(0, nmbTmp);
            tmpStr2 += str.substring(nmbTmp + 1);
            str = tmpStr2;

            tmpStr += m;
        }

        return tmpStr;
    }

    /**
     * position must lie within the string, or the array write throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String changeCharInPosition(int position, char ch, String str){
        char[] charArray = str.toCharArray();
        charArray[position] = ch;
        return new String(charArray);
    }

    /**
     * Returns true only when Integer.parseInt accepts the whole string, such as "42" or "-7".
     * Empty text, letters and values beyond the int range return false.
     */
    public static boolean checkString(String str){
        try {
            Integer result = Integer.parseInt(str);
            return true;
        } catch (Exception e){
            return false;
        }
    }

    /**
     * Drops every occurrence of chDel and keeps the other characters in their order.
     */
    public static String removeChr(String str, char chDel) {

        StringBuilder sb=new StringBuilder();

        char[] chrStr=str.toCharArray();
        for( int i = 0; i < chrStr.length; i++ ) {
            if (chrStr[i]!=chDel) sb.append(chrStr[i]);
        }

        return sb.toString();
    }

}
