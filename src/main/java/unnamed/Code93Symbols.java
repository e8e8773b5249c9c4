package unnamed;

/**
 * The Code 93 symbols, in the order of "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*" (a to d
 * are the shift symbols ($), (%), (/), (+)).
 */
public class Code93Symbols {
    /** Each symbol's bar, space, bar, space, bar and space widths, nine modules in all. */
    private static final String WIDTHS = "131112 111213 111312 111411 121113 121212 121311 111114 131211 141111 "
            + "211113 211212 211311 221112 221211 231111 112113 112212 112311 122112 132111 111123 111222 "
            + "111321 121122 131121 212112 212211 211122 211221 221121 222111 112122 112221 122121 123111 "
            + "121131 311112 311211 321111 112131 113121 211131 121221 312111 311121 122211 111141";

    /** Each symbol as nine modules, the first in the highest bit, 1 for bar and 0 for space. */
    public static final int[] ENCODINGS = new int[48];

    static {
        String[] symbols = WIDTHS.split(" ");
        for (int i = 0; i < symbols.length; i++) {
            for (int element = 0; element < 6; element++) {
                for (int module = 0; module < symbols[i].charAt(element) - '0'; module++) {
                    ENCODINGS[i] = ENCODINGS[i] << 1 | (element % 2 == 0 ? 1 : 0);
                }
            }
        }
    }
}
