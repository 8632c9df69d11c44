/*
 * Drops the first step of a path, rewriting APath(Step(x, rest)) to APath(rest). The strategy
 * fails when the input is not an APath whose content is a Step.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy 
{ 
  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  
  @Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {     
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm rest = null;
    
    
    // All constructor checks happen in one condition. A bare Step, or an APath wrapping something
    // other than a Step, goes to the failure path.
    if(term.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)term).getConstructor() && term.getSubterm(0).getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)term.getSubterm(0)).getConstructor())
    {
      rest = term.getSubterm(0).getSubterm(1);
      term = termFactory.makeAppl(detect._consAPath_1, rest);
      return term;
    }
    
    // The trace name is pushed only on failure and popped at once, so success leaves the stack
    // untouched.
    context.push("chopAPath_0_0");
    context.popOnFailure();
    return null;
  }

}
