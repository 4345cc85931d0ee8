/*
 * Stores tuples of word ids with their counts in two parallel lists, where the count of
 * tuples.get(i) is frequencies.get(i); lookups by indexOf compare sets, so the order of ids does
 * not matter.
 */
package apriori;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class NTuples {
    public List<Set<Integer>> tuples;
    public List<Integer> frequencies;
    public NTuples(){
        tuples = new ArrayList<Set<Integer>>();
        frequencies = new ArrayList<Integer>();
    }
    @Override
    public String toString(){
        String string = "";
        for(int i = 0, length = tuples.size(); i < length; i++) {
            string += tuples.get(i).toString() + " = " + frequencies.get(i) + "\n";
        }
        return string;
    }
}
