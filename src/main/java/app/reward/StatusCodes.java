/*
 * Mode constants numbered one through five, grouped in a nested interface.
 */
package app.reward;

public interface StatusCodes {


    interface Mode {    
        int MODE_FIVE = 5;    int MODE_TWO = 2;    int MODE_ONE = 1;    int MODE_THREE = 3;    int MODE_FOUR = 4;


    }
}
