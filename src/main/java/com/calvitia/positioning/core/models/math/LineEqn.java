package com.calvitia.positioning.core.models.math;

/**
 * Holds a line equation, y = mx + b
 * This can be used to calculate results like y = m(x) + b, or x = (y-b)/m
 */
public class LineEqn {
	private double m, b;
	public LineEqn(double m, double b) {
		this.m = m;
		this.b = b;
	}
	/**
	 * Evaluates y = m*x + b.
	 */
	public double getY(double x) {
		return m * x + b;
	}
	/**
	 * Inverse of getY; with m == 0 this divides by zero and yields infinity or NaN.
	 */
	public double getX(double y) {
		return (y - b) / m;
	}
	public double getM() {
		return m;
	}
	public void setM(double m) {
		this.m = m;
	}
	public double getB() {
		return b;
	}
	public void setB(double b) {
		this.b = b;
	}
}
