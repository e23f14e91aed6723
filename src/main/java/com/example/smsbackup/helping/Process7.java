/*
 * Runs a fixed chain of integer assignments and comparisons inside the argument-free static method
 * function, which returns nothing. Every for loop with its own counter runs its body once: the
 * counter starts at 1, the test passes, and the update sets it to 0. Most if and else-if pairs
 * test a local against a constant that is already decided, so only one branch can ever run. One
 * counter, repeatLoop, is shared between an early loop and the last loop, so the early loop's
 * final value decides whether the last loop runs at all.
 */
package com.example.smsbackup.helping;

public class Process7 {
    public static void function(){
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        // Traced value: 6512, then 5162 in the loop, 4387 in the first if, and 6593 from the
        // else-if. The loop below finally overwrites it with 4688.
        int ProcessVarInt1 = 6512;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt1 = 5162;
        }
        if (ProcessVarInt1 == 5162){
            ProcessVarInt1 = 4387;
        }
        if (ProcessVarInt1 == 5874){
            ProcessVarInt1 = 4149;
        }
        else if (ProcessVarInt1 == 4387){
            ProcessVarInt1 = 6593;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt1 = 4688;
        }
        int ProcessVarInt2 = 6173;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt2 = 6357;
        }
        // Declared outside the loop so the last loop of the method can reuse it
        int repeatLoop;
        // After this single pass repeatLoop holds 0, and nothing between here and the end of the
        // method sets it again.
        for (repeatLoop = 1; repeatLoop == 1; repeatLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt3 = 7346;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt3 = 6616;
        }
        // ProcessVarInt3 is 6616, so each else-if fires in turn, giving 2343 and then 3391. The
        // next loop resets it to 6463, which the following pair maps to 2989.
        if (ProcessVarInt3 == 8397){
            ProcessVarInt3 = 7051;
        }
        else if (ProcessVarInt3 == 6616){
            ProcessVarInt3 = 2343;
        }
        if (ProcessVarInt3 == 7605){
            ProcessVarInt3 = 3375;
        }
        else if (ProcessVarInt3 == 2343){
            ProcessVarInt3 = 3391;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt3 = 6463;
        }
        if (ProcessVarInt3 == 7385){
            ProcessVarInt3 = 9439;
        }
        else if (ProcessVarInt3 == 6463){
            ProcessVarInt3 = 2989;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt3 = 4985;
        }
        // The plain if changes 4985 to 918 first, which is what lets the else-if of the next pair
        // match and produce 5297.
        if (ProcessVarInt3 == 4985){
            ProcessVarInt3 = 918;
        }
        if (ProcessVarInt3 == 5953){
            ProcessVarInt3 = 7203;
        }
        else if (ProcessVarInt3 == 918){
            ProcessVarInt3 = 5297;
        }
        // ProcessVarInt4 goes 8340, then 6721 in the loop, then 3750 in the if.
        int ProcessVarInt4 = 8340;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt4 = 6721;
        }
        if (ProcessVarInt4 == 6721){
            ProcessVarInt4 = 3750;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt5 = 1227;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt5 = 394;
        }
        int ProcessVarInt6 = 222;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt6 = 2972;
        }
        // Each if tests the value written by the one before it. So 2972 becomes 8351, and after
        // the loop sets 8678 the chain runs 5191, 4779, 2740. Reordering these ifs would break the
        // chain early.
        if (ProcessVarInt6 == 2972){
            ProcessVarInt6 = 8351;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt6 = 8678;
        }
        if (ProcessVarInt6 == 8678){
            ProcessVarInt6 = 5191;
        }
        if (ProcessVarInt6 == 5191){
            ProcessVarInt6 = 4779;
        }
        if (ProcessVarInt6 == 4779){
            ProcessVarInt6 = 2740;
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
        int ProcessVarInt7 = 3316;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt7 = 6539;
        }
        int ProcessVarInt8 = 8345;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt8 = 8796;
        }
        int ProcessVarInt9 = 3652;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt9 = 8347;
        }
        // 8347 becomes 8974. The test against 4 then fails and the else-if sets 3722, before the
        // loop below overwrites it with 6127.
        if (ProcessVarInt9 == 8347){
            ProcessVarInt9 = 8974;
        }
        if (ProcessVarInt9 == 4){
            ProcessVarInt9 = 4078;
        }
        else if (ProcessVarInt9 == 8974){
            ProcessVarInt9 = 3722;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt9 = 6127;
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
        int ProcessVarInt10 = 6170;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt10 = 8179;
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
        int ProcessVarInt11 = 8444;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt11 = 2233;
        }
        // The first tests miss, so both else-ifs run: 2233 becomes 4053, then 4831.
        if (ProcessVarInt11 == 1486){
            ProcessVarInt11 = 2794;
        }
        else if (ProcessVarInt11 == 2233){
            ProcessVarInt11 = 4053;
        }
        if (ProcessVarInt11 == 761){
            ProcessVarInt11 = 3324;
        }
        else if (ProcessVarInt11 == 4053){
            ProcessVarInt11 = 4831;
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
        int ProcessVarInt12 = 28;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt12 = 532;
        }
        // 532 becomes 3851. The loop then sets 8561, which becomes 3388, and the else-if of the
        // last pair turns that into 4793.
        if (ProcessVarInt12 == 532){
            ProcessVarInt12 = 3851;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt12 = 8561;
        }
        if (ProcessVarInt12 == 8561){
            ProcessVarInt12 = 3388;
        }
        if (ProcessVarInt12 == 8931){
            ProcessVarInt12 = 5757;
        }
        else if (ProcessVarInt12 == 3388){
            ProcessVarInt12 = 4793;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt13 = 8310;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt13 = 2242;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        // With an empty init clause, the test reads the 0 left by the earlier loop, so this body
        // is never entered. It would run only if repeatLoop were set back to 1 before this point.
        for (; repeatLoop == 1; repeatLoop=0){
            //Nothing
        }
    }
}
