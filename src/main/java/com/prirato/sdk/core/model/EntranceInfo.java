package com.prirato.sdk.core.model;

import java.io.Serializable;

public class EntranceInfo implements Serializable {
}
