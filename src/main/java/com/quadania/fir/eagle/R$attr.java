/*
 * Defines no constants; the class body is empty and holds no IDs.
 */
package com.quadania.fir.eagle;

public final class R$attr {
}
