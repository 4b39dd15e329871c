/*
 * Declares a native accuracy model: X and Y variances, their covariance, and accuracy read or set
 * plainly or at a chosen confidence level.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IAccuracy {
  long IAccuracy_GetInterfaceCPtr();

  float getVarX();

  void setVarX(float val);

  float getVarY();

  void setVarY(float val);

  float getCovXY();

  void setCovXY(float val);

  float getAccuracy();

  float getAccuracy(float confidenceLevel);

  float getMercatorAccuracy();

  void setAccuracy(float var);

  void setAccuracy(float varXy, float confidenceLevel);

}
