/*
 * Empty Serializable base, so subclasses can be put into Bundle or Intent extras.
 */
package com.ixvera.meishudou.base;

import java.io.Serializable;

public class BasicBean implements Serializable {
}
