/*
 * Single hook through which the application component injects NewAPP's fields.
 */
package ai.pomelo.fruit;

public interface NewAPP_GeneratedInjector {
  void injectNewAPP(NewAPP newAPP);
}
