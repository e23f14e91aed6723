/*
 * Performs a fixed series of integer updates inside the argument-free static method function,
 * which returns nothing and touches no field. Each for loop runs exactly once, because its counter
 * starts at 1 and its update sets the counter to 0. In nearly every if and else-if pair the first
 * test misses and the else-if matches the value just assigned, so each local steps along a chain
 * of constants. A loop assignment partway through a chain resets the local, so the branches after
 * it see a fresh constant.
 */
package com.example.smsbackup.helping;

public class Process8 {
    public static void function(){
        int ProcessVarInt1 = 959;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt1 = 6000;
        }
        // ProcessVarInt1 is 6000, so the else-if sets 9004. The loop below then replaces that with
        // 9625.
        if (ProcessVarInt1 == 6729){
            ProcessVarInt1 = 1651;
        }
        else if (ProcessVarInt1 == 6000){
            ProcessVarInt1 = 9004;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt1 = 9625;
        }
        int ProcessVarInt2 = 4242;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt2 = 6856;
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
        int ProcessVarInt3 = 9390;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt3 = 6431;
        }
        // Traced chain: 6431, 9630, 4298 and then 4519 from the plain if. The loop then sets 7450,
        // which the last pair maps to 7916.
        if (ProcessVarInt3 == 4594){
            ProcessVarInt3 = 4042;
        }
        else if (ProcessVarInt3 == 6431){
            ProcessVarInt3 = 9630;
        }
        if (ProcessVarInt3 == 8644){
            ProcessVarInt3 = 8451;
        }
        else if (ProcessVarInt3 == 9630){
            ProcessVarInt3 = 4298;
        }
        if (ProcessVarInt3 == 4298){
            ProcessVarInt3 = 4519;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt3 = 7450;
        }
        if (ProcessVarInt3 == 3691){
            ProcessVarInt3 = 4655;
        }
        else if (ProcessVarInt3 == 7450){
            ProcessVarInt3 = 7916;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt4 = 8506;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt4 = 7816;
        }
        // 7816 becomes 5538. The loop resets the value to 3042, which becomes 2889 and then 3178
        // through the else-if.
        if (ProcessVarInt4 == 7816){
            ProcessVarInt4 = 5538;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt4 = 3042;
        }
        if (ProcessVarInt4 == 3042){
            ProcessVarInt4 = 2889;
        }
        if (ProcessVarInt4 == 8030){
            ProcessVarInt4 = 7701;
        }
        else if (ProcessVarInt4 == 2889){
            ProcessVarInt4 = 3178;
        }
        // Two one-pass loops in a row leave ProcessVarInt5 at 9438; the first value, 7128, is
        // overwritten straight away.
        int ProcessVarInt5 = 6796;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt5 = 7128;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt5 = 9438;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt6 = 2015;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt6 = 7159;
        }
        // Each pair is preceded by a loop that sets its input: 7159 gives 7690, 7731 gives 5590,
        // and 5832 gives 3549.
        if (ProcessVarInt6 == 9690){
            ProcessVarInt6 = 3372;
        }
        else if (ProcessVarInt6 == 7159){
            ProcessVarInt6 = 7690;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt6 = 7731;
        }
        if (ProcessVarInt6 == 6120){
            ProcessVarInt6 = 6624;
        }
        else if (ProcessVarInt6 == 7731){
            ProcessVarInt6 = 5590;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt6 = 5832;
        }
        if (ProcessVarInt6 == 1596){
            ProcessVarInt6 = 5610;
        }
        else if (ProcessVarInt6 == 5832){
            ProcessVarInt6 = 3549;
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
        int ProcessVarInt7 = 9594;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt7 = 1910;
        }
        // The longest chain: 1910 becomes 2362, then six pairs in which only the else-if matches
        // give 8416, 7834, 7395, 3066 and 3625, and a final plain if gives 3415. The loop below
        // then sets 4323 regardless.
        if (ProcessVarInt7 == 1910){
            ProcessVarInt7 = 2362;
        }
        if (ProcessVarInt7 == 7764){
            ProcessVarInt7 = 4955;
        }
        else if (ProcessVarInt7 == 2362){
            ProcessVarInt7 = 8416;
        }
        if (ProcessVarInt7 == 5187){
            ProcessVarInt7 = 3213;
        }
        else if (ProcessVarInt7 == 8416){
            ProcessVarInt7 = 7834;
        }
        if (ProcessVarInt7 == 2725){
            ProcessVarInt7 = 1752;
        }
        else if (ProcessVarInt7 == 7834){
            ProcessVarInt7 = 7395;
        }
        if (ProcessVarInt7 == 2281){
            ProcessVarInt7 = 9672;
        }
        else if (ProcessVarInt7 == 7395){
            ProcessVarInt7 = 3066;
        }
        if (ProcessVarInt7 == 8131){
            ProcessVarInt7 = 7307;
        }
        else if (ProcessVarInt7 == 3066){
            ProcessVarInt7 = 3625;
        }
        if (ProcessVarInt7 == 3625){
            ProcessVarInt7 = 3415;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt7 = 4323;
        }
        int ProcessVarInt8 = 8333;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt8 = 9691;
        }
        // 9691 becomes 6638 through the else-if, 2552 through the plain if, and 5573 through the
        // last else-if.
        if (ProcessVarInt8 == 6110){
            ProcessVarInt8 = 6711;
        }
        else if (ProcessVarInt8 == 9691){
            ProcessVarInt8 = 6638;
        }
        if (ProcessVarInt8 == 6638){
            ProcessVarInt8 = 2552;
        }
        if (ProcessVarInt8 == 9780){
            ProcessVarInt8 = 1382;
        }
        else if (ProcessVarInt8 == 2552){
            ProcessVarInt8 = 5573;
        }
        int ProcessVarInt9 = 6781;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt9 = 1572;
        }
        // 1572 becomes 7473. The two empty loops that follow change nothing.
        if (ProcessVarInt9 == 1572){
            ProcessVarInt9 = 7473;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            //Nothing
        }
        int ProcessVarInt10 = 3581;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt10 = 300;
        }
        // 300 becomes 2361, and the loop below then overwrites it with 6924.
        if (ProcessVarInt10 == 5560){
            ProcessVarInt10 = 2879;
        }
        else if (ProcessVarInt10 == 300){
            ProcessVarInt10 = 2361;
        }
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt10 = 6924;
        }
        // ProcessVarInt11 and ProcessVarInt12 each get one overwrite, ending at 37 and 6035, and
        // the method then returns.
        int ProcessVarInt11 = 6027;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt11 = 37;
        }
        int ProcessVarInt12 = 8239;
        for (int outerLoop = 1; outerLoop == 1; outerLoop=0){
            ProcessVarInt12 = 6035;
        }
    }
}
