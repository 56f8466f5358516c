/*
 * Read-only view of one client record: a name, two labels, a count, a duration and a long run of
 * long-valued counters and metrics. Only accessors are declared, so each implementation decides
 * where the values come from.
 */
package app.analytics;

public interface ClientInfo {

  long getCount();

  long getDuration();

  String getName();

  long getMetricA();

  long getCounterA();

  long getCounterC();

  long getCounterD();

  long getCounterE();

  String getLabelG();

  String getLabelI();

  long getMetricZ();

  long getMetricB();

  long getMetricC();

  long getMetricD();

  long getMetricE();

  long getMetricF();

  long getMetricG();

  long getMetricH();

  long getMetricI();

  long getMetricJ();

  long getMetricK();

  long getMetricL();

  long getMetricM();

  long getMetricN();

  long getMetricO();

  long getMetricP();

  long getMetricQ();

  long getMetricR();

  long getMetricS();

  long getMetricT();

  long getMetricU();

  long getMetricV();

  long getMetricW();

  long getMetricX();

  long getMetricY();
}
