package org.belrivik.repository.abstractjxmodel3;

/**
 * This package's name for the shared Relaxer runtime.
 */
public class URelaxer extends org.belrivik.repository.relaxer.URelaxerBase {
}
