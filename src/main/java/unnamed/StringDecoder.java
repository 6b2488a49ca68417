package unnamed;

/*
Decodes strings from lookup tables.

offsetTable holds, for each string index, the start position of the string in
dataTable, stored as two chars (low 16 bits first, then high 16 bits). The start
position of the next index marks the end of the string.

Each entry in dataTable is itself an index into charTable, which holds the
actual characters.
 */

public class StringDecoder {
    
    private static final String[] charTable = new String[] {""};

    private static final String[] offsetTable = new String[] {""};

    private static final String[] dataTable = new String[] {""};

    public static String  decodeString(int index) {

        // table currently being read
        String table;
        int inner;

        // block and offset of the start and end positions
        int fromBlock;
        int fromOffset;
        int toBlock;
        int toOffset;

        // position of the current character
        int inner2;
        int fromBlock2;
        int fromOffset2;

        // working memory
        int j;
        int numOfChars;
        char[] res;
        int from, to;

        // split argument into table and index columns

        fromBlock  = index / 4096;
        fromOffset = index % 4096;


        // split argument to next index into table and index columns

        index++;
        toBlock  = index / 4096;
        toOffset = index % 4096;

         // find out where the decoded string starts and ends by
        // using the next index (above)

        String fromString = offsetTable[fromBlock];
        String toString   = offsetTable[toBlock];

        // read the start and end positions, each stored as two 16-bit halves

        inner    = fromOffset * 2;
        from     = fromString.charAt(inner);
        from     |= ((fromString.charAt(inner + 1) << 16)) & 0xffff0000;
        inner    = toOffset * 2;
        to       = toString.charAt(inner);
        to       |= ((toString.charAt(inner + 1) << 16)) & 0xffff0000;
        numOfChars   = to - from;

        res = new char[numOfChars];

        // get the characters to be copied from the table

        for (int fromSub = 0; fromSub < numOfChars; fromSub++) {

        // get location and character

        inner2     = (from + fromSub);
        fromBlock2  = inner2 / 8192;
        fromOffset2 = inner2 % 8192;
        table      = dataTable[fromBlock2];
        j          = table.charAt(fromOffset2);

        // decode the character
        fromBlock2 = j / 8192;
        fromOffset2 = j % 8192;
        table      = charTable[fromBlock2];
        res [fromSub] = table.charAt(fromOffset2);
        }

        return new String(res);
    }
}
