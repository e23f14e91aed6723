/*
 * Runs a fixed sequence of integer assignments that takes no input, all inside one static method,
 * function. The method takes no arguments, returns nothing and touches no field, so every call
 * takes the same path to the same final local values. Each for loop starts its counter at 1 and
 * passes the test once. It then runs its body, sets the counter to 0 and exits, so every loop body
 * runs exactly once. Each if chain tests a local whose value the assignment just before it has
 * already fixed.
 */
package com.example.smsbackup.helping;

public class Process6 {
    public static void function(){
        int ProcessVarInt1 = 6268;
        // The body runs once: outerLoop is 1 on entry, the update sets it to 0, and the next test
        // fails. So ProcessVarInt1 ends as 5436, not 6268.
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt1 = 5436;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt2 = 5553;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt2 = 4512;
        }
        // ProcessVarInt2 is 4512 here, so the test against 1932 fails and the else branch sets
        // 7801. The following if then matches 7801 and sets 2320.
        if (ProcessVarInt2 == 1932){
            ProcessVarInt2 = 785;
        }
        else if (ProcessVarInt2 == 4512){
            ProcessVarInt2 = 7801;
        }
        if (ProcessVarInt2 == 7801){
            ProcessVarInt2 = 2320;
        }
        // This loop and the next one overwrite 2320 with 9315 and then 1088, so the branches above
        // do not change the final value.
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt2 = 9315;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt2 = 1088;
        }
        int ProcessVarInt3 = 9182;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt3 = 2522;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt4 = 3681;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt4 = 352;
        }
        // ProcessVarInt4 is 352 at this point, so only the else branch matches, giving 3575.
        if (ProcessVarInt4 == 1765){
            ProcessVarInt4 = 8945;
        }
        else if (ProcessVarInt4 == 352){
            ProcessVarInt4 = 3575;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt5 = 5823;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt5 = 9404;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt5 = 3163;
        }
        // The order of these two ifs matters. The first turns 3163 into 2132, and only then does
        // the else-if below match 2132 and set 9988. Swapping them would leave 2132.
        if (ProcessVarInt5 == 3163){
            ProcessVarInt5 = 2132;
        }
        if (ProcessVarInt5 == 3056){
            ProcessVarInt5 = 3779;
        }
        else if (ProcessVarInt5 == 2132){
            ProcessVarInt5 = 9988;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt6 = 6664;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt6 = 9436;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt6 = 3265;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt7 = 93;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt7 = 8255;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        // ProcessVarInt8 and ProcessVarInt9 each get a single overwrite inside a one-pass loop,
        // ending at 3331 and 8691.
        int ProcessVarInt8 = 6641;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt8 = 3331;
        }
        int ProcessVarInt9 = 5407;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt9 = 8691;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
    }
}
