/*
 * Counts candidate tuples of a given size in one further pass over the basket files. For each
 * basket it collects the distinct ids of frequent words that also appear in some frequent tuple
 * one size smaller. It then hands those ids to KPowerSet.combinations, which adds one to the count
 * of every subset of that size in nTuples.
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

public class MultiplePass {

    static final Charset ENCODING = StandardCharsets.UTF_8;
    NTuples nTuples;
    public MultiplePass(String inDirectory, Model model, int cardinality) {
        File f = new File(inDirectory);
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            Scanner scanner = null;
            String word;
            ArrayList<Integer> frequentWords;
            // nTuples is created only when the directory exists; otherwise it stays null.
            nTuples = new NTuples();
            int i = 0, pos;
            try {
                for (File file : files) {
                    frequentWords = new ArrayList<Integer>();
                    if (!file.isDirectory()) {
                        Path pathIn = Paths.get(file.getPath());
                        scanner = new Scanner(pathIn, ENCODING.name());
                        try {
                            while (scanner.hasNextLine()) {
                                word = scanner.nextLine();
                                pos = model.frequentItems.frequents.indexOf(word);
                                // A word enters a candidate tuple once, only if it is frequent and
                                // belongs to some frequent tuple one size smaller; pos, its index
                                // in frequents, is the id stored.
                                if (pos != -1 && !frequentWords.contains(pos) && model.searchIfWordExistsInPreviousTuple(pos, cardinality))
                                    frequentWords.add(pos);
                            }
                            System.out.println(frequentWords.size());
                        } finally {
                            scanner.close();
                            // After the increment, i counts baskets from 1, so messages come after
                            // baskets 1, 101, 201.
                            if(i++ % 100 == 0){
                                System.out.println(cardinality + " pass: already processed basket " + i);
                            }
                        }
                        // A basket with fewer ids than cardinality contributes nothing, since
                        // binomial returns 0 when k exceeds n.
                        KPowerSet.combinations(cardinality, frequentWords, nTuples);
                    }
                }
            } catch (IOException e) {
                // An IOException ends the loop, leaving the counts of the baskets read so far.
                e.printStackTrace();
            }
        }
    }
}
