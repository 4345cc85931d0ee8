package apriori;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KPowerSet {

    ArrayList<ArrayList<Integer>> res;

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        Integer[] anArray = {1,2,3,4,5,6,7,8,9};
        ArrayList<Integer> arrayList = new ArrayList<Integer>( Arrays.asList(anArray) );
        NTuples nTuples = new NTuples();
        combinations(3, arrayList, nTuples);
        System.out.println(nTuples);
    }

    /**
     * Returns all k-element combinations of inputSet and counts each
     * combination in nTuples.
     *
     * @param k size of each combination
     * @param inputSet elements to combine
     * @param nTuples collected combinations and their frequencies
     * @return the combinations of this call
     */
    public static ArrayList<Set<Integer>> combinations(int k, List<Integer> inputSet, NTuples nTuples) {
        int c = (int) binomial(inputSet.size(), k);
        System.out.println("KPowerSet: Just exited binomial");
        // Indexes into inputSet of the current combination
        int[] ind = k < 0 ? null : new int[k];
        ArrayList<Set<Integer>> result = new ArrayList<Set<Integer>>();
        // Initialize indexes
        for (int i = 0; i < k; i++) {
            ind[i] = i;
        }

        for (int i = 0; i < c; i++) {
            Set<Integer> resInternal = new HashSet<Integer>();
            for (int j = 0; j < k; j++) {
                resInternal.add(inputSet.get(ind[j]));
            }
            // Set equality ignores order, so the same pair from another basket matches; the lookup
            // is a linear scan.
            int pos = nTuples.tuples.indexOf(resInternal);
            if( pos != -1 )
                nTuples.frequencies.set(pos, nTuples.frequencies.get(pos)+1);
            else {
                nTuples.tuples.add(resInternal );
                nTuples.frequencies.add( 1 );
            }
            result.add(resInternal);
            // Next index
            int x = ind.length - 1;
            boolean loop;
            do {
                loop = false;
                ind[x] = ind[x] + 1;
                if (ind[x] <= (inputSet.size() - (k - x))) {
                    for (x = x + 1; x < ind.length; x++) {
                        ind[x] = ind[x - 1] + 1;
                    }
                } else {
                    loop = --x >= 0;
                }
            } while (loop);
        }
        return (result);
    }

    // Binomial coefficient by the multiplicative formula, without factorials.
    private static long binomial(int n, int k) {
        if (k < 0 || k > n) {
            return 0;
        }
        // C(n,k)=C(n,n-k) keeps the loop short.
        if (k > n - k) {
            k = n - k;
        }
        long c = 1;
        for (int i = 1; i < k + 1; i++) {
            // Each division is exact, since after step i c equals C(n-k+i, i). E.g. n=5, k=2:
            // 4/1=4, then 4*5/2=10.
            c *= n - (k - i);
            c /= i;
        }
        return c;
    }
}
