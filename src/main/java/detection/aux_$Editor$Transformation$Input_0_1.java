/*
 * Accepts only a 2-tuple whose first element is a string equal to a fixed key, and returns the
 * tuple's second element unchanged. Any other input fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Editor$Transformation$Input_0_1 extends Strategy 
{ 
  public static aux_$Editor$Transformation$Input_0_1 instance = new aux_$Editor$Transformation$Input_0_1();

  
  @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_195)
  {     
    
    
    // On failure the name is pushed and popped immediately, so the trace stack stays balanced. The
    // success path never pushes.
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      context.push("aux_EditorTransformationInput_0_1");
      context.popOnFailure();
      return null;
    }
    // The key is compared by exact string equality, so a different string, or a non-string such as
    // a constructor term, fails.
    if(!(term.getSubterm(0).getTermType() == IStrategoTerm.STRING && "13693cb39b6f15d89cb1d705a2ac3fce".equals(((IStrategoString)term.getSubterm(0)).stringValue())))
    {
      context.push("aux_EditorTransformationInput_0_1");
      context.popOnFailure();
      return null;
    }
    term = term.getSubterm(1);
    
    return term;
  }

}
