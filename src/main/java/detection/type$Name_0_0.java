/*
 * Returns the content of the Name node that is the first subterm of a Type, SubType, AbstractType
 * or AbstractSubType term. For example, SubType(Name(n), _, _) yields n. Any other term, or a
 * first subterm that is not a Name, fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    IStrategoTerm name = null;

    IStrategoConstructor cons = null;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      cons = ((IStrategoAppl)term).getConstructor();
    }

    if(cons == detect._consType_2)
    {
      name = term.getSubterm(0);
      // Whatever kind of term the Name holds is returned as it is.
      if(name.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        term  = name.getSubterm(0);
        return term;
      }
      // A first subterm that is not a Name drops through the remaining checks, which test other
      // constructors, so the call ends in failure.
      term = original;
    }

    if(cons == detect._consSubType_3)
    {
      name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        term  = name.getSubterm(0);
        return term;
      }
      term = original;
    }

    if(cons == detect._consAbstractType_2)
    {
      name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        term  = name.getSubterm(0);
        return term;
      }
      term = original;
    }

    if(cons == detect._consAbstractSubType_3)
    {
      name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        term  = name.getSubterm(0);
        return term;
      }
    }

    // The trace frame is pushed only on this failing path and popped at once, so successful calls
    // leave the context stack untouched.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }
}
