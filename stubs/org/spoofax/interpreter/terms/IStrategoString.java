// Stand-in for the term runtime this library is compiled against: written for this project from what its files call.
package org.spoofax.interpreter.terms;

public interface IStrategoString extends IStrategoTerm
{
  String stringValue();
}
