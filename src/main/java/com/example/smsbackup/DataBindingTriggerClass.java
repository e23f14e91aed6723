/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.example.smsbackup;

public class DataBindingTriggerClass {

}
