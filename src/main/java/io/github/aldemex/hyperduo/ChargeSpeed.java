/*
 * Four named charging-speed levels, from normal to super.
 */
package io.github.aldemex.hyperduo;

public enum ChargeSpeed { NORMAL, QUICK, FLASH, SUPER }
