/*
 * Reports msg with the current term through err and always fails, popping the trace frame as a
 * failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * Reports msg and the input through err, then fails.
 */
public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg) 
  {
    context.push("errf_0_1");
    // The result of err is discarded, so failure follows even when err succeeds.
    err_0_1.instance.invoke(context, term, msg);
    context.popOnFailure();
    return null;
  }
}
