/*
 * An empty Serializable model with no fields or behavior of its own.
 */
package com.prirato.sdk.core.model;

import java.io.Serializable;

public class ActivityConfig implements Serializable {
}
