/*
 * Declares an empty public class with no fields or methods.
 */
package com.qualavio.jkyb_onetoone;

public class DataBindingTriggerClass {



}
