/*
 * Keeps the words whose count over all baskets is strictly above one percent of the basket count.
 * It stores them in the frequentItems of a new Model, in the map's sorted key order, so each
 * word's position in frequents matches its count in frequencies and serves as its id.
 */
package apriori;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class FirstFilter {
    final static int percentage = 1;
    Model model = new Model();
    public FirstFilter(SortedMap<String, Integer> oldList, int baskets){
        System.out.println("First filter occupied!!");
        SortedMap<String, Integer> filteredList= new TreeMap<String, Integer>();
        // Integer division: 250 baskets give 2, so a word needs a count of 3; under 100 baskets
        // the threshold is 0 and every counted word passes.
        int threshold = baskets*percentage/100;
        Map.Entry<String, Integer> pairs;
        for(Iterator<Map.Entry<String, Integer>> it = oldList.entrySet().iterator(); it.hasNext();){
            pairs = it.next();
            if (pairs.getValue().intValue() > threshold)
                filteredList.put(pairs.getKey(), pairs.getValue());
        }
        for(Iterator<Map.Entry<String, Integer>> it = filteredList.entrySet().iterator(); it.hasNext();){
            pairs = it.next();
            model.frequentItems.frequencies.add(pairs.getValue());
            model.frequentItems.frequents.add(pairs.getKey());
        }
        System.out.println("First Filter: I am out of while");
    }
}
