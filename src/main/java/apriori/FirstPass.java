/*
 * Drives the whole frequent-itemset run and performs its first counting pass. The constructor
 * calls CreateBaskets.createBaskets with the input and output names, then reads each regular file
 * in the output directory as one basket whose lines are words, counting every line into a sorted
 * map. main filters those counts with FirstFilter and counts pairs of the surviving words with
 * SecondPass. It then alternates MultiplePass and MultipleFilter for sizes 3, 4 and up while the
 * latest filter kept something, appending each filtered level to the shared Model.
 */
package apriori;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;
import java.util.SortedMap;
import java.util.TreeMap;

public class FirstPass {

    static final String input = "test_in";
    static final String output = "test_out";
    static final Charset ENCODING = StandardCharsets.UTF_8;

    public SortedMap<String, Integer> wordsAndFreqs;
    public int baskets;

    public static void main(String[] args) {
        FirstPass fp = new FirstPass();
        FirstFilter ff = new FirstFilter(fp.wordsAndFreqs, fp.baskets);
        Model model = ff.model;
        int baskets = fp.baskets;
        SecondPass sp = new SecondPass(output, model);
        MultipleFilter mf = new MultipleFilter(sp.nTuples, baskets);
        MultiplePass mp = null;
        // cardinality is the size of the level counted last; frequentTuples index cardinality-2
        // holds that level, and Model relies on this when it looks one level back.
        int cardinality = 2;
        model.frequentTuples.add(mf.frequentNTuples);
        while(mf.found){
            cardinality++;
            mp = new MultiplePass(output, model, cardinality);
            mf = new MultipleFilter(mp.nTuples, baskets);
            model.frequentTuples.add(mf.frequentNTuples);
        }
        System.out.println(model.frequentItems);
        // The last level added failed the filter and is empty, so it is skipped: if pairs pass but
        // triples do not, cardinality is 3, two levels are stored and only the first is printed.
        for(int i = 0; i < cardinality - 2; i++)
            System.out.println(model.frequentTuples.get(i));
    }

    public FirstPass() {
        CreateBaskets.createBaskets(input, output);
        this.baskets = 0;
        String word;
        File f = new File(output);
        this.wordsAndFreqs = new TreeMap<String, Integer>();
        // If the output path is not a directory, the map stays empty and baskets stays 0.
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            try {
                Path pathIn;
                Scanner scanner = null;
                for (File file : files) {
                    if (!file.isDirectory()) {
                        this.baskets++;
                        pathIn = Paths.get(file.getPath());
                        scanner = new Scanner(pathIn, ENCODING.name());
                        try {
                            while (scanner.hasNextLine()) {
                                word = scanner.nextLine();
                                // Every line counts, so a word on two lines of one basket adds 2.
                                if (this.wordsAndFreqs.containsKey(word))
                                    this.wordsAndFreqs.put(word, this.wordsAndFreqs.get(word) + 1);
                                else
                                    this.wordsAndFreqs.put(word, 1);
                            }
                        } finally {
                            scanner.close();
                            // Prints after baskets 1, 101, 201 and so on.
                            if (this.baskets % 100 == 1) {
                                System.out.println("First Pass: already processed basket: " + baskets);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void printSetOfWords(){
        int count = 0;
        Map.Entry<String, Integer> pairs;
        for(Iterator<Map.Entry<String, Integer>> it = this.wordsAndFreqs.entrySet().iterator(); it.hasNext();){
            count++;
            pairs = it.next();
            System.out.print(pairs.getKey() + "=" + pairs.getValue() + "\t");
            if(count % 1000 == 1){
                System.out.println("");
            }
        }
        System.out.println("number with map: " + count);
    }
}
