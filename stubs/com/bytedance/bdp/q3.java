package com.bytedance.bdp;

/**
 * Stand-in for the mini-app runtime's result type tag that BaseResult holds.
 */
public class q3 {
}
