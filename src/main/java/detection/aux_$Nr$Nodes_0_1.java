/*
 * Accepts a 2-tuple whose first element is a string equal to a fixed key, and returns the second
 * element converted by real_0_0. The strategy fails if the tuple shape or key does not match, or
 * if that conversion fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  
  @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v_187)
  {     
    // Unlike the similar lookups, this one pushes before any check, because the conversion step
    // below can also fail and needs a matching pop.
    context.push("aux_NrNodes_0_1");
    IStrategoTerm w_187 = null;
    
    
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      context.popOnFailure();
      return null;
    }
    if(!(term.getSubterm(0).getTermType() == IStrategoTerm.STRING && "b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)term.getSubterm(0)).stringValue())))
    {
      context.popOnFailure();
      return null;
    }
    w_187 = term.getSubterm(1);
    
    // real_0_0 receives the tuple's second element as its current term. A null result here means
    // the whole lookup fails.
    term = real_0_0.instance.invoke(context, w_187);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }

}
