package com.gardenor.webescan;

/**
 * Empty marker class that holds no data.
 */
public class DataBindingInfo {

}
