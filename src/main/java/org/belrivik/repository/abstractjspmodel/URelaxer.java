package org.belrivik.repository.abstractjspmodel;

/**
 * This package's name for the shared Relaxer runtime.
 */
public class URelaxer extends org.belrivik.repository.relaxer.URelaxerBase {
}
