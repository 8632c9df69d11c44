/*
 * Runs one helper through repeat_1_0, which applies it until it fails and keeps the last
 * successful term. It then applies a second helper once through try_1_0, which leaves the term
 * unchanged if that helper fails. The parameter c_105 is wrapped in a TermReference that both
 * helpers share.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy 
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  
  @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm c_105__init)
  {     
  	// Wrapping the parameter gives both helper objects the same holder instead of each getting a
  	// copy of the raw term.
  	TermReference c_105 = new TermReference(c_105__init);
    context.push("advanceTransformations_0_1");
    IStrategoTerm ts_94_0 = term;
    
    // These four holders start unbound and belong only to this call, so bindings made inside
    // lifted96 do not leak between invocations.
    TermReference pe__98_0 = new TermReference();
    
    TermReference pe__100_0 = new TermReference();
    
    TermReference pe__102_0 = new TermReference();
    
    TermReference pe__104_0 = new TermReference();
    
    
    lifted95 lifted950 = new lifted95();
    lifted950.c_105 = c_105;
    ts_94_0 = repeat_1_0.instance.invoke(context, ts_94_0, lifted950);
    // The two null checks decide whether the call ends with popOnSuccess or popOnFailure.
    if(ts_94_0 != null)
    {
      lifted96 lifted960 = new lifted96();
      lifted960.c_105 = c_105;
      lifted960.e_105 = pe__100_0;
      lifted960.d_105 = pe__98_0;
      lifted960.f_105 = pe__102_0;
      lifted960.g_105 = pe__104_0;
      ts_94_0 = try_1_0.instance.invoke(context, ts_94_0, lifted960);
      if(ts_94_0 != null)
      {
        context.popOnSuccess();
        return ts_94_0;
      }
    }
    
    context.popOnFailure();
    return null;
  }

}
