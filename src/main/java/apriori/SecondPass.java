/*
 * Counts pairs of frequent words across the basket files. Each basket is reduced to the distinct
 * ids of its frequent words, and KPowerSet.combinations adds one to the count of each pair of
 * those ids in nTuples. A pair's count is therefore the number of baskets holding both words.
 */
package apriori;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Scanner;

public class SecondPass {

    static final Charset ENCODING = StandardCharsets.UTF_8;
    public NTuples nTuples;
    public SecondPass(String inDirectory, Model model) {
        File f = new File(inDirectory);
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            Scanner scanner = null;
            String word;
            ArrayList<Integer> frequentWords;
            // Left null when inDirectory is not a directory.
            nTuples = new NTuples();
            int pos;
            try {
                for (File file : files) {
                    frequentWords = new ArrayList<Integer>();
                    if (!file.isDirectory()) {
                        Path pathIn = Paths.get(file.getPath());
                        scanner = new Scanner(pathIn, ENCODING.name());
                        try {
                            while (scanner.hasNextLine()) {
                                word = scanner.nextLine();
                                // Items are identified by their index in frequents, so pairs hold
                                // integer ids, not words; infrequent and repeated words are dropped here.
                                pos = model.frequentItems.frequents.indexOf(word);
                                if( pos != -1 && !frequentWords.contains(pos) )
                                    frequentWords.add(pos);
                            }
                        } finally {
                            scanner.close();
                        }
                        System.out.println(frequentWords.size());
                        // A basket with ids 0, 2 and 5 adds one to {0,2}, {0,5} and {2,5}; a
                        // basket with fewer than two ids adds nothing.
                        KPowerSet.combinations(2, frequentWords, nTuples);
                    }
                }
            } catch (IOException e) {
                // An IOException stops the remaining baskets from being read.
                e.printStackTrace();
            }
        }
    }
}
