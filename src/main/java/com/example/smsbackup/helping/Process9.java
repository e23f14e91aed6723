/*
 * Walks a fixed set of integer locals through constant assignments and comparisons inside the
 * argument-free static method function, which returns nothing. Each for loop counter starts at 1
 * and is set to 0 after one pass, so every loop body runs once and the loops with empty bodies do
 * nothing. The if and else-if tests always see a value set just before them, so the path through
 * the branches is the same on every call.
 */
package com.example.smsbackup.helping;

public class Process9 {
    public static void function(){
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt1 = 3230;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt1 = 3734;
        }
        // 3734 matches and becomes 2921. The loop below then overwrites it with 6535.
        if (ProcessVarInt1 == 3734){
            ProcessVarInt1 = 2921;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt1 = 6535;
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
        int ProcessVarInt2 = 9838;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt2 = 3952;
        }
        // The second loop replaces 3952 with 1924, so ProcessVarInt2 ends as 1924.
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt2 = 1924;
        }
        int ProcessVarInt3 = 4810;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt3 = 9214;
        }
        // Traced chain: 9214 becomes 1333 through the else-if, 5953 through the plain if, 4634
        // through the next else-if, and 7208 through the last if.
        if (ProcessVarInt3 == 3074){
            ProcessVarInt3 = 1092;
        }
        else if (ProcessVarInt3 == 9214){
            ProcessVarInt3 = 1333;
        }
        if (ProcessVarInt3 == 1333){
            ProcessVarInt3 = 5953;
        }
        if (ProcessVarInt3 == 5522){
            ProcessVarInt3 = 3913;
        }
        else if (ProcessVarInt3 == 5953){
            ProcessVarInt3 = 4634;
        }
        if (ProcessVarInt3 == 4634){
            ProcessVarInt3 = 7208;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt4 = 1443;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt4 = 8413;
        }
        // 8413 becomes 3286, then 6583, then 8009, and the last else-if gives 3710. Each step
        // depends on the one before, so the order cannot change without changing the result.
        if (ProcessVarInt4 == 4270){
            ProcessVarInt4 = 8536;
        }
        else if (ProcessVarInt4 == 8413){
            ProcessVarInt4 = 3286;
        }
        if (ProcessVarInt4 == 6379){
            ProcessVarInt4 = 5002;
        }
        else if (ProcessVarInt4 == 3286){
            ProcessVarInt4 = 6583;
        }
        if (ProcessVarInt4 == 6583){
            ProcessVarInt4 = 8009;
        }
        if (ProcessVarInt4 == 2378){
            ProcessVarInt4 = 154;
        }
        else if (ProcessVarInt4 == 8009){
            ProcessVarInt4 = 3710;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt5 = 3048;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt5 = 2147;
        }
        // 2147 misses 2918, so the else-if sets 4345.
        if (ProcessVarInt5 == 2918){
            ProcessVarInt5 = 2544;
        }
        else if (ProcessVarInt5 == 2147){
            ProcessVarInt5 = 4345;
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
        // ProcessVarInt6 only moves from 5154 to 7165.
        int ProcessVarInt6 = 5154;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt6 = 7165;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt7 = 8334;
        // Six loops in a row overwrite ProcessVarInt7, so only the last value, 4628, reaches the
        // if below, which turns it into 1013.
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt7 = 6878;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt7 = 6640;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt7 = 5240;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt7 = 492;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt7 = 7941;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt7 = 4628;
        }
        if (ProcessVarInt7 == 4628){
            ProcessVarInt7 = 1013;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt8 = 8128;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt8 = 3422;
        }
        // 3422 becomes 4298. The loop then sets 809, which becomes 3595, then 5818 and then 1479.
        // The last loop sets 8521, and the final else-if maps that to 9485.
        if (ProcessVarInt8 == 8716){
            ProcessVarInt8 = 4519;
        }
        else if (ProcessVarInt8 == 3422){
            ProcessVarInt8 = 4298;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt8 = 809;
        }
        if (ProcessVarInt8 == 8511){
            ProcessVarInt8 = 9813;
        }
        else if (ProcessVarInt8 == 809){
            ProcessVarInt8 = 3595;
        }
        if (ProcessVarInt8 == 8187){
            ProcessVarInt8 = 6643;
        }
        else if (ProcessVarInt8 == 3595){
            ProcessVarInt8 = 5818;
        }
        if (ProcessVarInt8 == 5818){
            ProcessVarInt8 = 1479;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt8 = 8521;
        }
        if (ProcessVarInt8 == 2322){
            ProcessVarInt8 = 7985;
        }
        else if (ProcessVarInt8 == 8521){
            ProcessVarInt8 = 9485;
        }
    }
}
