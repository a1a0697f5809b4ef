#!/bin/sh
# Makes the stub server's self-signed certificate, valid for every host in stubs/server/hosts,
# as target/stub-server.p12, and a trust store holding it as target/stub-truststore.p12.
set -e
cd "$(dirname "$0")/../.."
mkdir -p target
rm -f target/stub-server.p12 target/stub-truststore.p12 target/stub-server.crt
SAN=$(awk '!/^#/ { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' stubs/server/hosts)
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-server -ext "SAN=$SAN" \
  -storetype PKCS12 -keystore target/stub-server.p12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias stub -keystore target/stub-server.p12 -storepass changeit -file target/stub-server.crt
keytool -importcert -noprompt -alias stub -file target/stub-server.crt -storetype PKCS12 \
  -keystore target/stub-truststore.p12 -storepass changeit
