package co.tallato.nycf.network.model.responses;

/**
 * Body of a REST call whose callers only need to know that it succeeded; no field is read.
 */
public class BaseResponse {
}
