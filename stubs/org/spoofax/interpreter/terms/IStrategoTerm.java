// Stand-in for the term runtime this library is compiled against: written for this project from what its files call.
package org.spoofax.interpreter.terms;

public interface IStrategoTerm
{
  int APPL = 1;
  int LIST = 2;
  int INT = 3;
  int REAL = 4;
  int STRING = 5;
  int TUPLE = 6;

  int getTermType();

  int getSubtermCount();

  IStrategoTerm getSubterm(int index);

  IStrategoList getAnnotations();

  /** Structural equality, annotations included. */
  boolean match(IStrategoTerm other);
}
