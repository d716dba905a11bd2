#!/usr/bin/env bash
# The README's run: builds, makes the keystore, the tables and the POINTAPI key row in target/run,
# starts the point-system stand-in on the port that src/main/resources/xebio-point.xml names,
# runs the example and stops the stand-in. From anywhere: bash stubs/run.sh
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=18080 RUN=target/run PASS=changeit
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=runtime
CP="target/classes:$(cat target/classpath.txt)"
rm -rf "$RUN" && mkdir -p "$RUN"

keytool -genkeypair -keystore "$RUN/pos.jks" -storetype JKS -storepass "$PASS" -keypass "$PASS" \
    -alias 001 -keyalg RSA -keysize 2048 -dname CN=POINTAPI 2>/dev/null
KEY=$(keytool -exportcert -rfc -keystore "$RUN/pos.jks" -storepass "$PASS" -alias 001 2>/dev/null \
    | openssl x509 -pubkey -noout | openssl pkey -pubin -outform DER | od -An -v -tx1 | tr -d ' \n')
DB=(-driver standin.SQLServerDriver -url "jdbc:standin:./$RUN/resMaster" -user sa -password "")
java -cp "$CP" org.h2.tools.RunScript "${DB[@]}" -script src/main/resources/ncr/res/pointserver/dao/schema.sql
java -cp "$CP" org.h2.tools.Shell "${DB[@]}" \
    -sql "insert into resMaster..MST_PUBLIC_KEY (system, code, value, status) values ('POINTAPI', '001', 0x$KEY, 0)"

java -cp "$CP" standin.PointServer "$PORT" "$RUN/pos.jks" "$PASS" &
SERVER=$!
trap 'kill $SERVER' EXIT
for _ in $(seq 50); do
    (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break
    sleep 0.2
done
java -cp "$CP" ncr.res.pointserver.example.PosSalesExample src/main/resources/xebio-point.xml
