// Stand-in for the term runtime this library is compiled against: written for this project from what its files call.
package org.spoofax.interpreter.terms;

public interface ITermFactory
{
  /** One shared object per name and arity, so constructors can be compared with ==. */
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids);

  IStrategoTerm makeTuple(IStrategoTerm... kids);

  IStrategoList makeList(IStrategoTerm... kids);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  IStrategoString makeString(String value);

  /** The same term with annotations as its annotation list. */
  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

  /** Reads a term in the textual syntax that toString prints. */
  IStrategoTerm parseFromString(String text);
}
